/*
 * Media of a chosen course: a video with its cover image, a list of picture addresses, and
 * attached files each given as an extension and a path.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class ChooseCourseDetail {

    private String course_video;
    private List<FilesBean> files;
    private List<String> images;
    private String video_img;

    public String getCourse_video() {
        return course_video;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public List<String> getImages() {
        return images;
    }

    public String getVideo_img() {
        return video_img;
    }

    /**
     * One attached file, with ext kept apart from path.
     */
    public static class FilesBean {

        private String ext;
        private String path;

        public String getExt() {
            return ext;
        }

        public String getPath() {
            return path;
        }
    }
}
