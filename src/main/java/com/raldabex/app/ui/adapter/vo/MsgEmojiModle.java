/*
 * Pairs an integer id with the character text of one emoji, as a plain holder with getters and
 * setters and no checks.
 */
package com.raldabex.app.ui.adapter.vo;

public class MsgEmojiModle {
    private int id;
    private String character;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }
}
