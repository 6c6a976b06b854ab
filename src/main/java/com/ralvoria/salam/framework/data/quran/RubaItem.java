/*
 * Wraps a Ruba and an Ayah with a TYPE tag telling whether the item is a HEADER or a RUBA entry;
 * all three are set in the constructor.
 */
package com.ralvoria.salam.framework.data.quran;

public class RubaItem {

    private Ruba ruba;
    private Ayah ayah;

    private TYPE type;

    public RubaItem(Ruba ruba, Ayah ayah, TYPE type) {
        this.ruba = ruba;
        this.ayah = ayah;
        this.type = type;
    }

    /**
     * Nothing here checks ruba or ayah for null, whatever the type.
     */
    public enum TYPE {
        HEADER,
        RUBA
    }

    public TYPE getType() {
        return type;
    }

    public Ruba getRuba() {
        return ruba;
    }

    public Ayah getAyah() {
        return ayah;
    }

    public void setAyah(Ayah ayah) {
        this.ayah = ayah;
    }

    public void setRuba(Ruba ruba) {
        this.ruba = ruba;
    }

    public void setType(TYPE type) {
        this.type = type;
    }
}
