// Stand-in for the NetEase IM SDK (nimlib): matched range [start, end) of a search hit.
package com.netease.nimlib.sdk.search.model;

public class RecordHitInfo {
    public int start;
    public int end;

    public RecordHitInfo(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
