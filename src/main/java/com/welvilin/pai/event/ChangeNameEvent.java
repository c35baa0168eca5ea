/*
 * Tells subscribers that the nickname changed, with the new name in a public field.
 */
package com.welvilin.pai.event;

/**
 * 昵称已修改
 */
public class ChangeNameEvent {

    public String name;

    public ChangeNameEvent(String name) {
        this.name = name;
    }
}
