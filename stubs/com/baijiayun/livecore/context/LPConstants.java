// Stand-in for the Baijiayun live SDK (com.baijiayun.livecore), not served by any registry here: the role a user enters a live room with.
package com.baijiayun.livecore.context;

public class LPConstants {
    public enum LPUserType {
        Student(0), Teacher(1), Assistant(2), Visitor(3);

        private final int type;

        LPUserType(int type) { this.type = type; }

        public static LPUserType from(int type) {
            for (LPUserType t : values()) if (t.type == type) return t;
            return Student;
        }
    }
}
