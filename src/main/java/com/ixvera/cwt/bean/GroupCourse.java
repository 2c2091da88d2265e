/*
 * Holds a list of group course entries under data. Each DataBean carries its course, grade,
 * subject, teacher, term and title as text, plus an application window and two counts. Only
 * getters exist, so callers read the values but can't change them through these classes.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class GroupCourse {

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
         * Kept as long, unlike the other numeric values here, so a value past int range still
         * fits.
         */
        private long apply_end_time;
        /**
         * apply_num and total_num are Strings; to compare them as counts, parse both first, e.g.
         * "12" and "30" give 12 of 30.
         */
        private String apply_num;
        private long apply_start_time;
        private String class_begins;
        private String course_name;
        private String grade_name;
        private String open_time;
        private String subjects_name;
        private String teacher_name;
        private String term;
        private String title;
        private String total_num;

        public String getAid() {
            return aid;
        }

        public long getApply_end_time() {
            return apply_end_time;
        }

        public String getApply_num() {
            return apply_num;
        }

        public long getApply_start_time() {
            return apply_start_time;
        }

        public String getClass_begins() {
            return class_begins;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getSubjects_name() {
            return subjects_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTerm() {
            return term;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_num() {
            return total_num;
        }
    }
}
