/*
 * Holds a personal dua text with its primary key. It can be built through PersonalDuaBuilder or
 * created empty and filled with setters.
 */
package com.ralvoria.salam.data;

public class PersonalDuaItem {
    private int primaryKey;
    private String personalDua;

    public PersonalDuaItem(PersonalDuaBuilder builder) {
        primaryKey = builder.primaryKey;
        personalDua = builder.personalDua;
    }

    /**
     * Leaves primaryKey at 0 and personalDua null until the setters are called.
     */
    public PersonalDuaItem() {
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getPersonalDua() {
        return personalDua;
    }

    public void setPersonalDua(String personalDua) {
        this.personalDua = personalDua;
    }

    /**
     * Chained setters return the same builder, and build() copies both values into a new item.
     * Unset values arrive as 0 or null.
     */
    public static class PersonalDuaBuilder {

        private int primaryKey;

        private String personalDua;

        public PersonalDuaBuilder primaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public PersonalDuaBuilder personalDua(String personalDua) {
            this.personalDua = personalDua;
            return this;
        }

        public PersonalDuaItem build() {
            return new PersonalDuaItem(this);
        }
    }
}
