package com.pelrira.sneakers.bean;

/**
 * One entry of the region picker (city.json): its id and name.
 */
public class ProvinceBean {

    private int id;
    private String name;

    public ProvinceBean(String name, int id) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
