/*
 * Data holder for one page of generated names: a list of entries, each with a name, pinyin,
 * traditional form, strokes and an extra object of scored analyses and quotations. Every class has
 * only private fields and getters, with no setters or constructors, so whatever fills them sets
 * the fields directly. Any field it does not set stays null, or 0 for ints.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Decrypted reply of /ai/get_name/: one page of names, each with the extra fields of its list type.
 */
public class AIFreeNameListResponse {
    /**
     * This is null, not empty, when no list was set, so check it before iterating.
     */
    private List<NameListBean> name_list;

    public List<NameListBean> getName_list() { return name_list; }

    public static class NameListBean {
        private String name;
        private List<String> pinyin;
        private String traditional_name;
        /**
         * pinyin and stroke are separate lists, and nothing here ties their lengths to each other
         * or to the name.
         */
        private List<Integer> stroke;
        /**
         * Any sub-object that was not set stays null, so check each one before reading its fields.
         */
        private ExtraBean extra;

        public String getName() { return name; }
        public List<String> getPinyin() { return pinyin; }
        public String getTraditional_name() { return traditional_name; }
        public List<Integer> getStroke() { return stroke; }
        public ExtraBean getExtra() { return extra; }

        public static class ExtraBean {
            private BirthdayBean birthday;
            private FiveElementBean five_element;
            private FiveAbilityBean five_ability;
            /**
             * Tang and Song quotations share PoemBean.
             */
            private List<PoemBean> tang_poem;
            private List<PoemBean> song_poem;
            private List<AnalectsBean> analects_of_confucius;

            public BirthdayBean getBirthday() { return birthday; }
            public FiveElementBean getFive_element() { return five_element; }
            public FiveAbilityBean getFive_ability() { return five_ability; }
            public List<PoemBean> getTang_poem() { return tang_poem; }
            public List<PoemBean> getSong_poem() { return song_poem; }
            public List<AnalectsBean> getAnalects_of_confucius() { return analects_of_confucius; }

            public static class BirthdayBean {
                private String date;
                private List<String> name_part_list;
                /**
                 * An int, so a missing score reads 0 and cannot be told apart from a real zero;
                 * the same holds for every score here.
                 */
                private int score;

                public String getDate() { return date; }
                public List<String> getName_part_list() { return name_part_list; }
                public int getScore() { return score; }
            }

            public static class FiveElementBean {
                private String date;
                private List<NameFiveElementBean> name_five_element;
                private List<String> eight_characters;
                private int score;

                public String getDate() { return date; }
                public List<NameFiveElementBean> getName_five_element() { return name_five_element; }
                public List<String> getEight_characters() { return eight_characters; }
                public int getScore() { return score; }

                public static class NameFiveElementBean {
                    private String character;
                    private String element;

                    public String getCharacter() { return character; }
                    public String getElement() { return element; }
                }
            }

            public static class FiveAbilityBean {
                private List<String> five_ability_name;
                /**
                 * five_ability_name and five_ability_stroke are separate lists that nothing here
                 * keeps the same length, so index them with bounds checks.
                 */
                private List<Integer> five_ability_stroke;
                private List<ThreeAbilityNameBean> three_ability_name;
                private int score;

                public List<String> getFive_ability_name() { return five_ability_name; }
                public List<Integer> getFive_ability_stroke() { return five_ability_stroke; }
                public List<ThreeAbilityNameBean> getThree_ability_name() { return three_ability_name; }
                public int getScore() { return score; }

                public static class ThreeAbilityNameBean {
                    private String name;

                    public String getName() { return name; }
                }
            }

            /** A quoted line of a Tang or Song poem. */
            public static class PoemBean {
                /**
                 * These ids read 0 when absent, like every int field in these classes.
                 */
                private int poem_id;
                private int line_id;
                private String line;
                private String title;

                public int getPoem_id() { return poem_id; }
                public int getLine_id() { return line_id; }
                public String getLine() { return line; }
                public String getTitle() { return title; }
            }

            public static class AnalectsBean {
                private String origin_content;

                public String getOrigin_content() { return origin_content; }
            }
        }
    }
}
