/* Stand-in for Qiyu customer service (com.qiyukf.unicorn.api.ConsultSource), which is not served: where a chat was opened from. */
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public long groupTmpId;
    public long robotId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
