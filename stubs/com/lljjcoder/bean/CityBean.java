/* Stand-in for the citypicker library's (com.lljjcoder, not served) CityBean: a region's name. */
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
