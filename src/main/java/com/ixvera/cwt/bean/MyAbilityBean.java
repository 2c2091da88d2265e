/*
 * Holds four int ability scores (eq, executive, innovate, lead), a score String and a list of
 * courses, each with id, name, thumbnail, sign-up text and an int q_type.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class MyAbilityBean {

    private List<CourseBean> course;
    /**
     * These ints read as 0 when left unset, so a missing score looks like a real 0.
     */
    private int eq;
    private int executive;
    private int innovate;
    private int lead;
    /**
     * A String, unlike the four int scores, so it needs a parse before any math.
     */
    private String score;

    public List<CourseBean> getCourse() {
        return course;
    }

    public int getEq() {
        return eq;
    }

    public int getExecutive() {
        return executive;
    }

    public int getInnovate() {
        return innovate;
    }

    public int getLead() {
        return lead;
    }

    public String getScore() {
        return score;
    }

    public static class CourseBean {

        private String aid;
        private String c_name;
        private int q_type;
        private String sign_up;
        private String thumb;

        public String getAid() {
            return aid;
        }

        public String getC_name() {
            return c_name;
        }

        public int getQ_type() {
            return q_type;
        }

        public String getSign_up() {
            return sign_up;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
