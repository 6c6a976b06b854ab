package com.ralvoria.salam.data.adminModel;

import java.util.ArrayList;

/**
 * The tour data a group admin exports from /users/{id}/tourData/export: the agenda of each
 * timeline and the admin menu sections.
 */
public class Export {

    private ArrayList<Agenda> agenda;
    private ArrayList<Menu> menu;

    public ArrayList<Agenda> getAgenda() {
        return agenda;
    }

    public ArrayList<Menu> getMenu() {
        return menu;
    }

    public static class Menu {

        private String sectionTitle;
        private ArrayList<SectionItem> sectionItems;

        public String getSectionTitle() {
            return sectionTitle;
        }

        public ArrayList<SectionItem> getSectionItems() {
            return sectionItems;
        }
    }
}
