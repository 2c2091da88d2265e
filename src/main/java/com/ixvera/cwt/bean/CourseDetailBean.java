/*
 * Detail of one course: its descriptive strings, the is_buy and is_collect flags, a type number, a
 * url and a list of chapters. Each ChapterBean carries a name, an is_free flag and its own url, so
 * a chapter's address is separate from the course url.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class CourseDetailBean {

    private String aid;
    private String c_name;
    private List<ChapterBean> chapter;
    private String content;
    /**
     * These flags are ints, so a missing one reads as 0.
     */
    private int is_buy;
    private int is_collect;
    private String price;
    private String sign_up;
    private String tags;
    private String teacher_name;
    private String thumb_image;
    private int type;
    private String url;

    public String getAid() {
        return aid;
    }

    public String getC_name() {
        return c_name;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public String getContent() {
        return content;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getPrice() {
        return price;
    }

    public String getSign_up() {
        return sign_up;
    }

    public String getTags() {
        return tags;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getThumb_image() {
        return thumb_image;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * One chapter; is_free is an int flag read separately for each chapter.
     */
    public static class ChapterBean {

        private String chapter_name;
        private int is_free;
        private String url;

        public String getChapter_name() {
            return chapter_name;
        }

        public int getIs_free() {
            return is_free;
        }

        public String getUrl() {
            return url;
        }
    }
}
