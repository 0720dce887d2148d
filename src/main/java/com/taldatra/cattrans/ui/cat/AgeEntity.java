package com.taldatra.cattrans.ui.cat;

/**
 * One row of the cat-to-human age table: a label, the cat's age in years and months, and the
 * human age it matches.
 */
public class AgeEntity {
    private String name;
    private int year;
    private int month;
    /**
     * The human age is display text, returned as is by getAge.
     */
    private String age;

    public AgeEntity(String name, int year, int month, String age) {
        this.name = name;
        this.year = year;
        this.month = month;
        this.age = age;
    }

    public String getAge() {
        return age;
    }
}
