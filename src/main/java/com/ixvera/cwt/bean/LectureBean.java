/*
 * Wraps a list of lecture entries; each DataBean gives id, title, introduction, thumbnail, create
 * time, cost, number and read count as Strings, plus two ints, selected and type.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class LectureBean {

    /**
     * Null when left unset, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String aid;
        /**
         * cost, number and read_num are Strings, so counting or summing them needs a parse first.
         */
        private String cost;
        private String create_time;
        private String introduction;
        private String number;
        private String read_num;
        /**
         * Ints read as 0 when left unset; only a getter exists, so selected can't be changed
         * through this class.
         */
        private int selected;
        private String thumb;
        private String title;
        private int type;

        public String getAid() {
            return aid;
        }

        public String getCost() {
            return cost;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getNumber() {
            return number;
        }

        public String getRead_num() {
            return read_num;
        }

        public int getSelected() {
            return selected;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
