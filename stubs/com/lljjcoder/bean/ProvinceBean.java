/* Stand-in for the citypicker library's (com.lljjcoder, not served) ProvinceBean: a region's name. */
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
