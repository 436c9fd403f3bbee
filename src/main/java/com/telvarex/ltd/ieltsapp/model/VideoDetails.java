package com.telvarex.ltd.ieltsapp.model;

import java.io.Serializable;

/**
 * One speaking video of the list: its id in the list and its YouTube video id. Serializable, so it
 * can travel to VideoPlayerActivity as an extra.
 */
public class VideoDetails implements Serializable {

    private String id;
    private String videoid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }
}
