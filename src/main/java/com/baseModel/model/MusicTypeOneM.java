/*
 * Gson target for a reply whose data.rows holds id and name pairs, which CouponListNavigatorAd
 * turns into one tab each; field names must match the JSON keys.
 */
package com.baseModel.model;

import java.util.List;

public class MusicTypeOneM {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Rows> rows;

        public List<Rows> getRows() {
            return rows;
        }

        public static class Rows {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
