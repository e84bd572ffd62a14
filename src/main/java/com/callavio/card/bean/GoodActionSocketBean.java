package com.callavio.card.bean;

import java.util.List;

/**
 * An auction bid message from the goods WebSocket: the item (CommodityID), its price now and the
 * bids, newest first.
 */
public class GoodActionSocketBean {
    private ArgumentsBean arguments;

    public ArgumentsBean getArguments() {
        return arguments;
    }

    public static class ArgumentsBean {
        private String CommodityID;
        private String NowPrice;
        private List<ListBean> List;

        public String getCommodityID() {
            return CommodityID;
        }

        public String getNowPrice() {
            return NowPrice;
        }

        public List<ListBean> getList() {
            return List;
        }

        /** One bid: who, when, how much, and whether it was an automatic bid (IsAuto 1). */
        public static class ListBean {
            private String AuctionUserID;
            private String RealName;
            private String MemberSource;
            private String ActionTime;
            private String Favs;
            private double Price;
            private int IsAuto;

            public String getAuctionUserID() {
                return AuctionUserID;
            }

            public String getRealName() {
                return RealName;
            }

            public String getMemberSource() {
                return MemberSource;
            }

            public String getActionTime() {
                return ActionTime;
            }

            public String getFavs() {
                return Favs;
            }

            public double getPrice() {
                return Price;
            }

            public int getIsAuto() {
                return IsAuto;
            }
        }
    }
}
