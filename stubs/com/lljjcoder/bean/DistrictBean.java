/* Stand-in for the citypicker library's (com.lljjcoder, not served) DistrictBean: a region's name. */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
