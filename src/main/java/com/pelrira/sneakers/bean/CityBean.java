package com.pelrira.sneakers.bean;

/**
 * One entry of the region picker (city.json): its id and name.
 */
public class CityBean {

    private int id;
    private String name;

    public CityBean(int id, String name) {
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
