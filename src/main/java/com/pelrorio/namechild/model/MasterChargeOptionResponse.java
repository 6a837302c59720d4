/*
 * Maps two lists. Packages each have an id, a count, a price and a content block telling which of
 * eight naming checks they include; cycles each have an id, a price, a name and a description. All
 * fields are read only and set by Gson, and fields sharing one declaration line still map to their
 * own JSON keys.
 */
package com.pelrorio.namechild.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of /pay/get_master_name_package/: the master-naming packages and design cycles.
 */
public class MasterChargeOptionResponse {
    /**
     * package is a Java keyword, so the field is named packageX and the annotation binds it to the
     * JSON key package; without the annotation the list would stay null.
     */
    @SerializedName("package")
    private List<PackageBean> packageX;
    private List<CycleBean> cycle;

    public List<PackageBean> getPackageX() { return packageX; }
    public List<CycleBean> getCycle() { return cycle; }

    public static class PackageBean {
        private int id, count, price;
        private ContentBean content;

        public int getId() { return id; }
        public int getCount() { return count; }
        public int getPrice() { return price; }
        public ContentBean getContent() { return content; }
    }

    public static class ContentBean {
        private Item eight_character, five_ability, family_name_crash, birth_animal, sound_tone, ambiguity, fashion, culture;

        public Item getEight_character() { return eight_character; }
        public Item getFive_ability() { return five_ability; }
        public Item getFamily_name_crash() { return family_name_crash; }
        public Item getBirth_animal() { return birth_animal; }
        public Item getSound_tone() { return sound_tone; }
        public Item getAmbiguity() { return ambiguity; }
        public Item getFashion() { return fashion; }
        public Item getCulture() { return culture; }
    }

    /**
     * One check in a package: whether it is included, and the text describing it.
     */
    public static class Item {
        private boolean support;
        private String description;

        public boolean isSupport() { return support; }
        public String getDescription() { return description; }
    }

    public static class CycleBean {
        private int id, price;
        private String name, description;

        public int getId() { return id; }
        public int getPrice() { return price; }
        public String getName() { return name; }
        public String getDescription() { return description; }
    }
}
