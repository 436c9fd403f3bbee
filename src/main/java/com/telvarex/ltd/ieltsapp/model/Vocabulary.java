package com.telvarex.ltd.ieltsapp.model;

/**
 * One word of the vocabulary list with its definition and an example sentence.
 */
public class Vocabulary {

    private String voc;
    private String def;
    private String example;

    public String getVoc() {
        return voc;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }
}
