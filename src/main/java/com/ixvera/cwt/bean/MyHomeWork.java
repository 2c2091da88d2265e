/*
 * Wraps a list of homework entries; each gives id, homework name, course, subject and create time,
 * all read-only Strings.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MyHomeWork {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HWDetailBean has no id field, so a homework's id is only found in this list entry.
         */
        private String aid;
        private String homework_name;
        private String course_name;
        private String subjects_name;
        private String create_time;

        public String getAid() {
            return aid;
        }

        public String getHomework_name() {
            return homework_name;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getSubjects_name() {
            return subjects_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
