/*
 * Maps each CardEnum constant to a display label through a fixed index into a shared string array.
 */
package com.callavio.card.myenum;

public class FilterEnum{
    public enum CardEnum{
        STATUS,BYWAY,BARGAIN,COLUMN,CATEGORY,YEAR,PHASE,SERIES,COMPANY,SPECIES,ISWORLD,REALCOMPANY,ISGRADE
    }
    /**
     * The array order must match the switch indices. Note that COMPANY maps to "Card manufacturer"
     * and REALCOMPANY maps to "Company".
     */
    private static String[] list = {"Status","ByWay","Bargain","Column","Category","Year","Phase","Series","Card manufacturer","Species","IsWorld","Company","IsGrade"};
    /**
     * Every constant has a case, so the empty default result is never returned for a real
     * constant. A null argument throws NullPointerException when the switch runs.
     */
    public static String re(CardEnum myenum){
        String str = "";
        switch (myenum){
            case STATUS:
                str = list[0];
                break;
            case BYWAY:
                str = list[1];
                break;
            case BARGAIN:
                str = list[2];
                break;
            case COLUMN:
                str = list[3];
                break;
            case CATEGORY:
                str = list[4];
                break;
            case YEAR:
                str = list[5];
                break;
            case PHASE:
                str = list[6];
                break;
            case SERIES:
                str = list[7];
                break;
            case COMPANY:
                str = list[8];
                break;
            case SPECIES:
                str = list[9];
                break;
            case ISWORLD:
                str = list[10];
                break;
            case REALCOMPANY:
                str = list[11];
                break;
            case ISGRADE:
                str = list[12];
                break;
            default:
                break;
        }
        return str;
    }
}
