package com.example.huawei;

public final class R {

    private R() {}

    public static final class string {

        public static final int app_name = 2131886464;

        private string() {}
    }
}
