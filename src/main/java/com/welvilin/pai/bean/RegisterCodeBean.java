/*
 * Carries one migration flag with a plain getter and setter; it is false until setMigrationUser is
 * called.
 */
package com.welvilin.pai.bean;

public class RegisterCodeBean {

    /*** 是否为迁移用户 ***/
    private boolean isMigrationUser;

    public boolean isMigrationUser() {
        return isMigrationUser;
    }

    public void setMigrationUser(boolean migrationUser) {
        isMigrationUser = migrationUser;
    }
}
