/*
 * Maps three parts: the charge with its status and solar, lunar and eight-character birth details,
 * an expected finish time as text, and a list of process entries. Each process entry holds a
 * script list of proposed names with pinyin, stroke and five-element lists and recommend and
 * accept flags. Every field is read only and set by deserialization.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Reply of /master/get_charge_process/: the order, its expected finish time and the published
 * design rounds with their names.
 */
public class MasterNameResultResponse {
    private ChargeBean charge;
    private String expect_finish_time;
    /**
     * Null when absent; walk getProcess_data_list(), then each getScript_list(), to reach every
     * proposed name.
     */
    private List<ProcessDataListBean> process_data_list;

    public ChargeBean getCharge() { return charge; }
    public String getExpect_finish_time() { return expect_finish_time; }
    public List<ProcessDataListBean> getProcess_data_list() { return process_data_list; }

    public static class ChargeBean {
        private String status, birthday, lunar_birthday, eight_character_description;

        public String getStatus() { return status; }
        public String getBirthday() { return birthday; }
        public String getLunar_birthday() { return lunar_birthday; }
        public String getEight_character_description() { return eight_character_description; }
    }

    public static class ProcessDataListBean {
        private List<ScriptListBean> script_list;

        public List<ScriptListBean> getScript_list() { return script_list; }

        public static class ScriptListBean {
            private int id;
            private String name, last_name, first_name;
            private List<String> pinyin;
            /**
             * Boxed Integer values, so unboxing an element that is JSON null throws.
             */
            private List<Integer> stroke;
            private List<FiveElementBean> five_element;
            /**
             * Both are false when their keys are missing.
             */
            private boolean recommend, accept;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getLast_name() { return last_name; }
            public String getFirst_name() { return first_name; }
            public List<String> getPinyin() { return pinyin; }
            public List<Integer> getStroke() { return stroke; }
            public List<FiveElementBean> getFive_element() { return five_element; }
            public boolean isRecommend() { return recommend; }
            public boolean isAccept() { return accept; }
        }

        public static class FiveElementBean {
            private String element;

            public String getElement() { return element; }
        }
    }
}
