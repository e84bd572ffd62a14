package com.callavio.card.util;
import android.util.Log;
import com.callavio.card.bean.AddressDetailEntity;
import com.callavio.card.bean.ExpBean;
import com.callavio.card.bean.ExpressListBean;
import com.callavio.card.bean.StoreDetailBean;
import com.callavio.card.order.bean.CardInfoBean;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static helpers that turn server JSON into beans. Each parser catches every exception and returns
 * the bean as far as it was filled, so a bad field leaves all later fields at their defaults
 * instead of failing the caller.
 */
public class Util {
    /**
     * 取得物流查询情况列表
     */
    public static ExpBean getExpInfo(JSONObject result){
        // The bean is created before the try so a partially filled object is returned even when
        // parsing throws.
        ExpBean data=new ExpBean();
        try {
            // has() guards stop getString from throwing on absent keys; a present key holding a
            // non-string value is still converted to text by getString.
            if (result.has("LogisticCode")){
                data.LogisticCode=result.getString("LogisticCode");
            }
            if (result.has("EBusinessID")){
                data.EBusinessID=result.getString("EBusinessID");
            }
            List<ExpBean.expDetail> temp=new ArrayList<>();
            // optJSONArray yields null when "data" is missing or not an array, so Shippers ends up
            // an empty list, never null, unless an earlier step threw.
            JSONArray json=result.optJSONArray("data");
            if (json!=null){
                for (int i = 0; i < json.length(); i++) {
                    ExpBean.expDetail exp=new ExpBean.expDetail();
                    // getJSONObject throws if an element is not an object; the catch then skips
                    // the assignment on the next step, leaving Shippers at the bean's default
                    // rather than a partial list.
                    JSONObject re=json.getJSONObject(i);
                    exp.TypeName=re.optString("TypeName");
                    exp.TagID=re.optString("TagID");
                    temp.add(exp);
                }
            }
            data.Shippers=temp;
        }catch (Exception e){
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return data;
    }
    /**
     * 取得物流公司列表
     */
    public static List<ExpressListBean> getExpDetailList(JSONArray result){
        // Entries are built in temp and copied into list only after the loop finishes, so a
        // failure partway returns an empty list instead of a partial one.
        List<ExpressListBean> list=new ArrayList<>();
        try {
            List<ExpressListBean> temp = new ArrayList<>();
            // A null array gives an empty list rather than an exception.
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ExpressListBean exp=new ExpressListBean();
                    JSONObject data = result.getJSONObject(i);
                    exp.TypeName = data.optString("TypeName");
                    exp.Code=data.optString("Code");
                    exp.TagID=data.optString("TagID");
                    temp.add(exp);
                }
            }
            list.addAll(temp);
        }catch (Exception e){
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return list;
    }
    /**
     * Null url gives false. An empty inner string matches every non-null url, since contains("")
     * is true.
     */
    public static boolean getUrl(String url,String inner) {
        if (url == null) {
            return false;
        }
        return url.contains(inner);
    }
    /**
     * 获得单张卡牌的详细信息
     */
    public static CardInfoBean getSingleCardInfo(JSONObject data) {
        // The order of the blocks matters: several keys write the same field and the last one
        // present wins, and a throw at any step stops all later assignments.
        CardInfoBean singleCardInfo = new CardInfoBean();
        try {
            if (data.has("AccumulateState"))
            {
                singleCardInfo.AccumulateState=data.getInt("AccumulateState");
            }
            if (data.has("Reason")){
                singleCardInfo.Reason=data.getString("Reason");
            }
            // ID is the only field read without a has() check, so a missing or non-integer ID
            // throws here and every field after it stays at its default.
            singleCardInfo.ID = data.getInt("ID");

            if (data.has("Title")) {
                singleCardInfo.Title = data.getString("Title");
            }
            if (data.has("AddressVersionCode")){
                singleCardInfo.AddressVersionCode=data.getString("AddressVersionCode");
            }
            if (data.has("LastOnTime")){
                singleCardInfo.LastOnTime=data.getString("LastOnTime");
                // LastOnTime is reset to an empty string when isTextNull rejects it, so readers
                // see "" rather than whatever isTextNull treats as empty.
                if (isTextNull(singleCardInfo.LastOnTime)){
                    singleCardInfo.LastOnTime="";
                }
            }
            if (data.has("SellPrice")) {
                singleCardInfo.sellPrice = data.getString("SellPrice");
            }
            if (data.has("PayDate")) {
                singleCardInfo.PayDate = data.getString("PayDate");
            }
            if (data.has("Price")) {
                singleCardInfo.Price = data.getString("Price");
            }

            if (data.has("MemberSource")) {
                singleCardInfo.MemberSource = data.getString("MemberSource");
            }
            // OrderType is read again further down from the same key, so the later read gives the
            // same value.
            if (data.has("OrderType")) {
                singleCardInfo.OrderType = data.getInt("OrderType");
            }

            if (data.has("NewPostageMoney")) {
                singleCardInfo.NewPostageMoney = data.getString("NewPostageMoney");
            }

            if (data.has("USD_Price")) {
                singleCardInfo.USD_Price = data.getString("USD_Price");
            }

            if (data.has("EffectiveDate")) {
                singleCardInfo.EffectiveDate = data.getString("EffectiveDate");
            }
            if (data.has("EffectiveTime")) {
                singleCardInfo.effectiveTime = data.getString("EffectiveTime");
            }
            if (data.has("EffectiveTimeStr")) {
                singleCardInfo.EffectiveTimeStr = data.getString("EffectiveTimeStr");
            }
            if (data.has("Express")) {
                singleCardInfo.ExpressNumber = data.getString("Express");
            }
            if (data.has("IsGuarantee")){
                // optInt with a default of 0 keeps a non-numeric IsGuarantee from throwing.
                singleCardInfo.IsGuarantee=data.optInt("IsGuarantee",0);
            }
            if (data.has("TitImg")) {
                // The image address is rewritten by transUrl when it contains "aliyuncs" and by
                // tencentUrl otherwise.
                if(getUrl(data.getString("TitImg"),"aliyuncs")){
                    singleCardInfo.TitImg = Util.transUrl(data.getString("TitImg"));
                }else {
                    singleCardInfo.TitImg = Util.tencentUrl(data.getString("TitImg"));
                }
            }
            if (data.has("Address")) {
                singleCardInfo.Address = data.getString("Address");
            }
            if (data.has("ExpressCode")) {
                singleCardInfo.ExpressCode = data.getString("ExpressCode");
            }
            if (data.has("AuctionCount")) {
                singleCardInfo.auctionCount = data.getInt("AuctionCount");
            }
            if (data.has("ByWay")) {
                singleCardInfo.ByWay = data.getInt("ByWay");
            }
            if (data.has("CreateDate")) {
                singleCardInfo.createDate = data.getString("CreateDate");
            }
            //砍价流程中的开始时间
            if (data.has("Createdate")) {
                singleCardInfo.bargainCreateDate = data.getString("Createdate");
            }
            if (data.has("PostageMoney")) {
                singleCardInfo.PostageMoney = data.getDouble("PostageMoney");
            }
            // RealName is written three times: here, by SellRealName below, and again by RealName
            // after that. When RealName is present it wins over SellRealName.
            if (data.has("RealName")) {
                singleCardInfo.RealName = data.getString("RealName");
            }
            if (data.has("FirstCategoryName")){
                singleCardInfo.FirstCategoryName=data.getString("FirstCategoryName");
            }
            if (data.has("ThirdCategoryName")){
                singleCardInfo.ThirdCategoryName=data.getString("ThirdCategoryName");
            }
            if (data.has("SellRealName")) {
                singleCardInfo.RealName = data.getString("SellRealName");
            }
            if (data.has("Status")) {
                singleCardInfo.Status = data.getInt("Status");
            }

            // When both are present, SellIntegral overwrites integral. Either value is stored as
            // its decimal text, for example 120 becomes "120".
            if (data.has("integral")) {
                singleCardInfo.integral = data.getInt("integral") + "";
            }
            if (data.has("SellIntegral")) {
                singleCardInfo.integral = data.getInt("SellIntegral")+"";
            }
            if (data.has("Bargain")) {
                singleCardInfo.Bargain = data.getInt("Bargain");
            }

            if (data.has("IsLimit")) {
                singleCardInfo.IsLimit = data.getInt("IsLimit");
            }
            if (data.has("LimitNumber")) {
                singleCardInfo.LimitNumber = data.getString("LimitNumber");
            }

            if (data.has("Column")) {
                singleCardInfo.Column = data.getInt("Column");
            }

            if (data.has("RealName")) {
                singleCardInfo.RealName = data.getString("RealName");
            }

            if (data.has("PriceCount")) {
                singleCardInfo.PriceCount = data.getInt("PriceCount");
            }

            if (data.has("HPrice")) {
                singleCardInfo.hpPrice = data.getString("HPrice");
            }

            if (data.has("HighestPrice")) {
                singleCardInfo.HighestPrice = data.getString("HighestPrice");
            }

            if (data.has("LPrice")) {
                singleCardInfo.LPrice = data.getString("LPrice");
            }

            if (data.has("USD_HPrice")) {
                singleCardInfo.hpUsaPrice = data.getString("USD_HPrice");
            }

            if (data.has("USD_LPrice")) {
                singleCardInfo.LUsaPrice = data.getString("USD_LPrice");
            }

            if (data.has("MyPrice")) {
                singleCardInfo.myPrice = data.getString("MyPrice");
            }

            if (data.has("SellRealName")) {
                singleCardInfo.SellRealName = data.getString("SellRealName");
            }

            if (data.has("ReceivePrice")) {
                singleCardInfo.ReceivePrice = data.getDouble("ReceivePrice");
            }
            if (data.has("SellMenberId")) {
                singleCardInfo.sellMenberId = data.getInt("SellMenberId");
            }
            if (data.has("ReceiveUserID")) {
                singleCardInfo.ReceiveUserID = data.getInt("ReceiveUserID");
            }
            if (data.has("QuantitySold")) {
                singleCardInfo.QuantitySold = data.getString("QuantitySold");
            }
            if (data.has("SRType")) {
                singleCardInfo.SRType = data.optInt("SRType");
            }
            if (data.has("OrderID")) {
                singleCardInfo.OrderID = data.getInt("OrderID");
            }
            if (data.has("OrderType")) {
                singleCardInfo.OrderType = data.getInt("OrderType");
            }

            if (data.has("IsAppraisal")) {
                singleCardInfo.IsAppraisal = data.getInt("IsAppraisal");
            }
            if (data.has("Alipay")) {
                singleCardInfo.Alipay = data.getString("Alipay");
            }
            if (data.has("BuyAddress")) {
                singleCardInfo.BuyAddress = data.getString("BuyAddress");
            }
            if (data.has("EffectiveDay")) {
                singleCardInfo.effectiveDay = data.getInt("EffectiveDay");
            }

            if (data.has("Year")) {
                singleCardInfo.Year = data.getInt("Year");
            }
            if (data.has("Phase")) {
                singleCardInfo.Phase = data.getInt("Phase");
            }

            if (data.has("Series")) {
                singleCardInfo.Series = data.getInt("Series");
            }
            if (data.has("Category")) {
                singleCardInfo.Category = data.getInt("Category");
            }
            if (data.has("Species")) {
                singleCardInfo.species = data.getString("Species");
            }
            // Detail overrides Details when both keys are present.
            if (data.has("Details")) {
                singleCardInfo.detail = data.getString("Details");
            }
            if (data.has("Detail")) {
                singleCardInfo.detail = data.getString("Detail");
            }
            if (data.has("images")) {
                singleCardInfo.images = data.getString("images");
            }
            if (data.has("Company")) {
                singleCardInfo.company = data.getString("Company");
            }
            if (data.has("IsAttention")) {
                singleCardInfo.isAttention = data.getInt("IsAttention");
            }
            if (data.has("BuyPrice")) {
                singleCardInfo.buyPrice = data.getString("BuyPrice");
            }
            if (data.has("Remark")) {
                singleCardInfo.remark = data.getString("Remark");
            }
            if (data.has("Frequency")) {
                singleCardInfo.frequeency = data.getInt("Frequency");
            }
            if (data.has("BargainType")) {
                singleCardInfo.bargainType = data.getInt("BargainType");
            }
            if (data.has("SellUserID")) {
                singleCardInfo.sellUserID = data.getInt("SellUserID");
            }

            if (data.has("CreateUser")) {
                singleCardInfo.createUserId = data.getInt("CreateUser");
            }

            if (data.has("Postage")) {
                singleCardInfo.postageIntroduction = data.getString("Postage");
            }

            if(data.has("IsSend")){
                singleCardInfo.IsSend=data.getBoolean("IsSend");
            }
            if (data.has("Code")){
                singleCardInfo.code=data.getString("Code");
            }
            if (data.has("IsReceive")) {
                singleCardInfo.IsReceive=data.getBoolean("IsReceive");
            }

            if (data.has("HeadPortrait")) {
                singleCardInfo.HeadPortrait=data.getString("HeadPortrait");
            }

            if (data.has("BuyDate")) {
                singleCardInfo.cardBuyDate = data.getString("BuyDate");
            }

            if (data.has("IsActivity")) {
                singleCardInfo.isActivity = data.getBoolean("IsActivity");
            }
            if (data.has("CurrentDate")) {
                singleCardInfo.currentDate = data.getString("CurrentDate");
            }

            if (data.has("IsShow")) {
                singleCardInfo.IsShow = data.getBoolean("IsShow");
            }
            if (data.has("ActivityDate")) {
                singleCardInfo.activityDate = data.getString("ActivityDate");
            }

            if (data.has("StatusMsg")){
                singleCardInfo.StatusMsg=data.getString("StatusMsg");
            }
            if(data.has("AccumulateStateMsg")){
                singleCardInfo.AccumulateStateMsg=data.getString("AccumulateStateMsg");
            }
            if(data.has("AuctionsUserCount")){
                singleCardInfo.AuctionsUserCount=data.getString("AuctionsUserCount");
            }
            if (data.has("OrderStatus")){
                singleCardInfo.OrderStatus=data.getInt("OrderStatus");
            }
            if (data.has("BuyerWyAccId")){
                singleCardInfo.BuyerWyAccId=data.getString("BuyerWyAccId");
            }
            if (data.has("SellerWyAccId")){
                singleCardInfo.SellerWyAccId=data.getString("SellerWyAccId");
            }
            if (data.has("Express_Type")) {
                singleCardInfo.Express_Type=data.getInt("Express_Type");
            }

            if (data.has("ImageUrl")){
                singleCardInfo.ImageUrl=data.getString("ImageUrl");
            }

            if (data.has("BusinessType")) {
                singleCardInfo.BusinessType=data.getString("BusinessType");
            }

            if (data.has("Discounts")) {
                // An empty Discounts keeps the bean default. Non-numeric text makes parseDouble
                // throw NumberFormatException, which ends the whole parse through the outer catch.
                String discounts = data.optString("Discounts", "");
                if (!isTextNull(discounts)) {
                    singleCardInfo.Discounts = Double.parseDouble(discounts);
                }
            }


            if (data.has("IsDeposit")) {

                // The value is checked as text first so that an empty IsDeposit does not reach
                // getInt, which would throw.
                if (!Util.isTextNull(data.getString("IsDeposit"))) {
                    singleCardInfo.IsDeposit= data.getInt("IsDeposit");
                }
            }

            if(data.has("DepositNum")){
                singleCardInfo.DepositNum=data.getString("DepositNum");
            }

            if(data.has("CreditNum")){
                singleCardInfo.CreditNum= data.getString("CreditNum");
            }

            if(data.has("IsGrade")){
                singleCardInfo.IsGrade= data.getInt("IsGrade");
            }
            if(data.has("SellFavorableCount")){
                singleCardInfo.SellFavorableCount= data.getInt("SellFavorableCount");
            }
            if(data.has("BuyFavorableCount")){
                singleCardInfo.BuyFavorableCount= data.getInt("BuyFavorableCount");
            }

            if(data.has("Properties")){
                List<CardInfoBean.Properties> propertiesList=new ArrayList<>();
                // When Properties is present but not an array, setProperties is never called and
                // the bean keeps its default list.
                JSONArray array=data.optJSONArray("Properties");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.Properties properties=new CardInfoBean.Properties();
                        JSONObject JSONProperties=array.getJSONObject(i);
                        properties.setPropertyChName(JSONProperties.optString("PropertyChName"));
                        properties.setPropertyEnName(JSONProperties.optString("PropertyEnName"));
                        properties.setPropertyControlName(JSONProperties.optString("PropertyControlName"));
                        properties.setPropertyValue(JSONProperties.optString("PropertyValue"));
                        propertiesList.add(properties);
                    }
                    singleCardInfo.setProperties(propertiesList);
                }
            }
            if(data.has("ServiceFeeList")){
                List<CardInfoBean.ServiceFee> serviceFeeList=new ArrayList<>();
                JSONArray array=data.optJSONArray("ServiceFeeList");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.ServiceFee serviceFee=new CardInfoBean.ServiceFee();
                        JSONObject JSONServiceFee=array.getJSONObject(i);
                        serviceFee.setBuyerSource(JSONServiceFee.optString("BuyerSource"));
                        serviceFee.setFee(JSONServiceFee.optString("Fee"));
                        serviceFee.setPayType(JSONServiceFee.optString("PayType"));
                        serviceFee.setSellerSource(JSONServiceFee.optString("SellerSource"));
                        serviceFee.setServiceFee(JSONServiceFee.optString("ServiceFee"));
                        serviceFeeList.add(serviceFee);
                    }
                    singleCardInfo.setServiceFeeList(serviceFeeList);
                }

            }


            if(data.has("Auctions")){
                List<CardInfoBean.AuctionsBean> auctionsList=new ArrayList<>();
                JSONArray array=data.optJSONArray("Auctions");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        CardInfoBean.AuctionsBean auction=new CardInfoBean.AuctionsBean();
                        // Although named for service fees, this object is an auction entry; all
                        // its fields are read as text except IsAuto, which is boolean with a
                        // default of false.
                        JSONObject JSONServiceFee=array.getJSONObject(i);
                        auction.setiD(JSONServiceFee.optString("ID"));
                        auction.setCommodityID(JSONServiceFee.optString("CommodityID"));
                        auction.setCreateUser(JSONServiceFee.optString("CreateUser"));
                        auction.setCreateDate(JSONServiceFee.optString("CreateDate"));
                        auction.setPrice(JSONServiceFee.optString("Price"));
                        auction.setStatus(JSONServiceFee.optString("Status"));
                        auction.setCreateUserName(JSONServiceFee.optString("CreateUserName"));
                        auction.setBuyFavorableCount(JSONServiceFee.optString("BuyFavorableCount"));
                        auction.setuSD_Price(JSONServiceFee.optString("USD_Price"));
                        auction.setAuto(JSONServiceFee.optBoolean("IsAuto"));
                        auction.setMemberSource(JSONServiceFee.optString("MemberSource"));
                        auctionsList.add(auction);
                    }
                    singleCardInfo.setAuctions(auctionsList);
                }

            }

            // These three custom lists are set unconditionally, as empty lists when the key is
            // missing, so getDomesticCustom and getAbroadCustom never return null once this point
            // is reached.
            List<AddressDetailEntity.DomesticCustomBean> list=new ArrayList<>();
            JSONArray JSONDomesticCustom=data.optJSONArray("DomesticCustom");
            if (JSONDomesticCustom!=null){
                for (int i = 0; i < JSONDomesticCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean DomesticCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONDomesticCustom.getJSONObject(i);
                    DomesticCustomBean.setAreaID(array.optString("AreaID"));
                    DomesticCustomBean.setAreaName(array.optString("AreaName"));
                    DomesticCustomBean.setType(array.optInt("Type"));
                    DomesticCustomBean.setStatus(array.optInt("Status"));
                    DomesticCustomBean.setPrice(array.optString("Price"));
                    list.add(DomesticCustomBean);
                }
            }
            singleCardInfo.setDomesticCustom(list);

            // CustomizeDomesticCustom reuses the domestic bean type and the same field mapping.
            List<AddressDetailEntity.DomesticCustomBean> listCustomizeDomesticCustom=new ArrayList<>();
            JSONArray JSONCustomizeDomesticCustom=data.optJSONArray("CustomizeDomesticCustom");
            if (JSONCustomizeDomesticCustom!=null){
                for (int i = 0; i < JSONCustomizeDomesticCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean DomesticCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONCustomizeDomesticCustom.getJSONObject(i);
                    DomesticCustomBean.setAreaID(array.optString("AreaID"));
                    DomesticCustomBean.setAreaName(array.optString("AreaName"));
                    DomesticCustomBean.setType(array.optInt("Type"));
                    DomesticCustomBean.setStatus(array.optInt("Status"));
                    DomesticCustomBean.setPrice(array.optString("Price"));
                    listCustomizeDomesticCustom.add(DomesticCustomBean);
                }
            }
            singleCardInfo.setCustomizeDomesticCustom(listCustomizeDomesticCustom);

            List<AddressDetailEntity.DomesticCustomBean> listAbroadCustom=new ArrayList<>();
            JSONArray JSONAbroadCustom=data.optJSONArray("AbroadCustom");
            if (JSONAbroadCustom!=null){
                for (int i = 0; i < JSONAbroadCustom.length(); i++) {
                    AddressDetailEntity.DomesticCustomBean AbroadCustomBean=new AddressDetailEntity.DomesticCustomBean();
                    JSONObject array=JSONAbroadCustom.getJSONObject(i);
                    AbroadCustomBean.setAreaID(array.optString("AreaID"));
                    AbroadCustomBean.setAreaName(array.optString("AreaName"));
                    AbroadCustomBean.setType(array.optInt("Type"));
                    AbroadCustomBean.setStatus(array.optInt("Status"));
                    AbroadCustomBean.setPrice(array.optString("Price"));
                    listAbroadCustom.add(AbroadCustomBean);
                }
            }
            singleCardInfo.setAbroadCustom(listAbroadCustom);

            // These string copies hold the lists' toString output, not JSON, so they should not be
            // parsed back.
            singleCardInfo.listDomesticCustom=list.toString();
            singleCardInfo.listAbroadCustom=listAbroadCustom.toString();
            // This log assumes the getters return the lists set just above; a null there would
            // throw and skip everything below.
            Log.i("OYT", "run:-Abroad: "+singleCardInfo.getAbroadCustom().size()+"--Domestic:"+singleCardInfo.getDomesticCustom().size());


            if(data.has("IsPay")){
                singleCardInfo.IsPay= data.getBoolean("IsPay");
            }
            // PostageMoney is kept twice: as a double above, and here as raw text. The text copy
            // keeps the original formatting, for example "12.50".
            if(data.has("PostageMoney")){
                // This inner try only logs its own failure and lets parsing continue; optString
                // does not throw on a missing key.
                try {
                    singleCardInfo.PostageMoneyStr_MarketList= data.optString("PostageMoney");
                } catch (Exception e) {
                    LogUtil.e(Util.class,"getSingleCardInfo",e);
                }
            }

            // Unlike Discounts, a non-numeric TotalPrice is caught locally, so the fields after it
            // are still parsed.
            try {
                if(data.has("TotalPrice")){
                    String discounts = data.optString("TotalPrice", "");
                    if (!isTextNull(discounts)) {
                        singleCardInfo.TotalPrice = Double.parseDouble(discounts);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(Util.class,"getSingleCardInfo5",e);
            }


            if(data.has("CommodityStatus")){
                singleCardInfo.commodityStatus=data.getInt("CommodityStatus");
            }

            if(data.has("FailureTime")){//失效时间
                singleCardInfo.failureTime=data.getString("FailureTime");
            }

            if(data.has("AbholungCode")){//取件码
                singleCardInfo.AbholungCode=data.getString("AbholungCode");
            }
            // getBoolean accepts true or false and the strings "true" or "false"; anything else
            // throws.
            if(data.has("IsAbholungCode")){//取件码状态
                singleCardInfo.IsAbholungCode=data.getBoolean("IsAbholungCode");
            }
            if(data.has("PostageMoneyStr")){
                singleCardInfo.PostageMoneyStr=data.getString("PostageMoneyStr");
            }
            if(data.has("ReceiverAddress")){
                singleCardInfo.ReceiverAddress=data.getString("ReceiverAddress");
            }
            // This logs the final LastOnTime after all overrides have been applied.
            Log.i("jsc", "getSingleCardInfo出去LastOnTime: "+singleCardInfo.LastOnTime);

        } catch (Exception e) {
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return singleCardInfo;
    }
    /**
     * 获得店铺的信息
     */
    public static StoreDetailBean getStore(JSONObject result) {
        // Only MemberSource is read; every other StoreDetailBean field keeps its default.
        StoreDetailBean storeDetail = new StoreDetailBean();
        try {
            if (result.has("MemberSource")) {
                storeDetail.MemberSource = result.getString("MemberSource");
            }
        } catch (Exception e) {
            showLog(Util.class,"getSingleCardInfo",e);
        }
        return storeDetail;
    }
}
