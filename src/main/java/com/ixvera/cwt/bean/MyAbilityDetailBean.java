/*
 * Detail of one score, with its content text and three lists: online courses, offline courses and
 * news items. Each nested type is read-only and carries only the fields its list needs.
 * OfflineCourseBean has the same fields as FindAllBean except aid, and OnlineCourseBean has aid,
 * name, sign-up text, teacher and thumbnail.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MyAbilityDetailBean {

    private String score;
    private String content;
    /**
     * Each list is null when left unset; check each one on its own, since one may be present while
     * another is missing.
     */
    private List<OnlineCourseBean> online_course;
    private List<OfflineCourseBean> offline_course;
    private List<NewsBean> news;

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }

    public List<OnlineCourseBean> getOnline_course() {
        return online_course;
    }

    public List<OfflineCourseBean> getOffline_course() {
        return offline_course;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * News items have no id, only cover, create time and title.
     */
    public static class NewsBean {

        private String cover;
        private String create_time;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * No aid field, so an offline entry can't be looked up by id from this data alone.
     */
    public static class OfflineCourseBean {

        private String c_name;
        private String open_time;
        /**
         * price stays a String, as in FindAllBean, so it needs a parse before any math.
         */
        private String price;
        private String tags;
        private String teacher_name;
        private String thumb;

        public String getC_name() {
            return c_name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getPrice() {
            return price;
        }

        public String getTags() {
            return tags;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Has aid, unlike OfflineCourseBean, so only online entries here carry an id.
     */
    public static class OnlineCourseBean {

        private String aid;
        private String c_name;
        private String sign_up;
        private String teacher_name;
        private String thumb;

        public String getC_name() {
            return c_name;
        }

        public String getAid() {
            return aid;
        }

        public String getSign_up() {
            return sign_up;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
