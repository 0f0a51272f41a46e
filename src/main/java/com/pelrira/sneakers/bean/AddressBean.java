/*
 * Holds the parsed reply of the address list call: code and msg beside a list of DataBean, one per
 * address. Both classes are Serializable, so an address can travel in an Intent extra.
 */
package com.pelrira.sneakers.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of func "address": the user's delivery addresses.
 */
public class AddressBean implements Serializable {

    /**
     * Boxed, so a reply without code leaves it null rather than 0.
     */
    public Integer code;
    public String msg;
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Every address field is kept as a string, is_default included. user_id and tstamp have no
         * getter and are read only as public fields.
         */
        public String id;
        public String user_id;
        public String name;
        public String phone;
        public String hide_phone;
        public String region;
        public String address;
        public String tag;
        public String is_default;
        public String tstamp;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHide_phone() {
            return hide_phone;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return address;
        }

        public String getTag() {
            return tag;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
