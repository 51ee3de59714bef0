/*
 * Gson target for a reply whose data.rows lists entries with id, name and icon; Gson fills the
 * private fields by reflection, so field names must match the JSON keys, and nothing else sets
 * them.
 */
package com.baseModel.model;

import java.util.List;

public class MusicTypeListM {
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
            private String icon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
