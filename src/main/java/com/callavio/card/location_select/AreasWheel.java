/*
 * Shows two or three cascading picker wheels (province, city and, optionally, area) whose lists
 * come from resource arrays, and reports the current choice as a dash-joined string. initView
 * inflates the layout, attaches adapters and change listeners, then seeds the selection from a
 * string in the same "P-C" or "P-C-A" form that getArea returns. A province change swaps the city
 * list by index into ARRAY_CITY and, in three-wheel mode, the area list via ARRAY_CITY_AREA; a
 * city change swaps only the area list. The three-wheel flag is read when initView runs, so
 * setIsShowThreeItems must be called before it.
 */
package com.callavio.card.location_select;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.callavio.card.R;
import com.callavio.card.location_select.wheelview.AreaWheelAdapter;
import com.callavio.card.location_select.wheelview.CityWheelAdapter;
import com.callavio.card.location_select.wheelview.OnWheelChangedListener;
import com.callavio.card.location_select.wheelview.ProvinceWheelAdapter;
import com.callavio.card.location_select.wheelview.WheelView;
import com.callavio.card.util.Util;

public class AreasWheel extends LinearLayout {
	/**
	 * Kept from the constructor for inflating the layout and building adapters in initView.
	 */
	private Context context;
	private WheelView wv_province, wv_city, wv_area;
	/**
	 * Defaults to false, giving two wheels; initView, the province listener and getArea all branch
	 * on it.
	 */
	private boolean isShowThreeItems;
	private ProvinceWheelAdapter provinceWheelAdapter;
	private CityWheelAdapter cityWheelAdapter;
	private AreaWheelAdapter areaWheelAdapter;
	private OnWheelChangedListener provinceChangedListener;
	private OnWheelChangedListener cityChangedListener;
	/**
	 * Parts of the string given to initView. The array is kept, so every later province or city
	 * change again tries to select parts 1 and 2 in the new lists.
	 */
	private String[] arrayStr;
	public int screenheight;
	/**
	 * Last selected province position, used as the row index into ARRAY_CITY_AREA by both area
	 * lookups.
	 */
	int cityIndex = 0;

	/**
	 * None of the constructors inflates anything, so the view stays empty until initView is
	 * called.
	 */
	public AreasWheel(Context context, AttributeSet attrs, int defStyAttr) {
		super(context, attrs, defStyAttr);
		this.context = context;
	}

	public AreasWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public AreasWheel(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * The area argument must be non-null, because split is called on it directly.
	 */
	public void initView(String area) {
		LayoutInflater.from(context).inflate(R.layout.province_city_selector_layout, this, true);
		wv_province = (WheelView) findViewById(R.id.wv_province);
		wv_city = (WheelView) findViewById(R.id.wv_city);
		wv_area = (WheelView) findViewById(R.id.wv_area);

		if (isShowThreeItems) {
			// The starting area list is the same resource as ARRAY_CITY_AREA[0][0], matching
			// province 0 and city 0.
			areaWheelAdapter = new AreaWheelAdapter(context, R.array.beijin_province_item);
			wv_area.setAdapter(areaWheelAdapter);
			wv_area.setVisibility(VISIBLE);
			wv_area.setCyclic(false);
			wv_area.setVisibleItems(5);
			// City changes rebuild the area list for the current province row; this listener
			// exists only in three-wheel mode.
			cityChangedListener = new OnWheelChangedListener() {
				@Override
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					changeAreaAdapter(newValue);
				}
			};
			wv_city.addChangingListener(cityChangedListener);
		}
		// The starting city list is ARRAY_CITY[0], matching province position 0.
		cityWheelAdapter = new CityWheelAdapter(context, R.array.beijin_city);
		wv_city.setAdapter(cityWheelAdapter);
		wv_city.setCyclic(false);
		wv_city.setVisibleItems(5);
		provinceChangedListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Stored before the city wheel is touched, so area lookups below and in
				// changeAreaAdapter use the new province's row.
				cityIndex = newValue;
				// The wheel position is used directly as an index, so ARRAY_CITY entries must line
				// up by position with the province wheel's items.
				cityWheelAdapter.setCityList(ARRAY_CITY[newValue]);
				// The same adapter is attached again after its list is replaced, so the wheel
				// takes up the new city list.
				wv_city.setAdapter(cityWheelAdapter);
				// With two or more parts, the city named by part 1 is looked up in the new list.
				// Otherwise the first city is chosen.
				if (arrayStr != null && arrayStr.length > 1) {
					wv_city.setCurrentItem(cityWheelAdapter.getPostion(arrayStr[1]));
				} else {
					wv_city.setCurrentItem(0);
				}
				if (isShowThreeItems) {
					// The area row uses the city position just set. For example, province 1 with
					// city 2 loads ARRAY_CITY_AREA[1][2]. Unlike changeAreaAdapter, there is no
					// try block here, so an out-of-range city position throws from this listener.
					areaWheelAdapter.setCityList(ARRAY_CITY_AREA[cityIndex][wv_city.getCurrentItem()]);
					wv_area.setAdapter(areaWheelAdapter);
					if (arrayStr != null && arrayStr.length > 2) {
						wv_area.setCurrentItem(areaWheelAdapter.getPostion(arrayStr[2]));
					} else {
						wv_area.setCurrentItem(0);
					}
				}
			}
		};
		// Both listeners exist before the province item is set below, so any change notification
		// raised by that call finds the other wheels ready.
		wv_province.addChangingListener(provinceChangedListener);
		provinceWheelAdapter = new ProvinceWheelAdapter(context);
		wv_province.setAdapter(provinceWheelAdapter);
		wv_province.setCyclic(false);
		wv_province.setVisibleItems(5);
		// 初始化数据
		arrayStr = area.split("-");
		if (arrayStr != null && arrayStr.length > 1) {
			// Util.hashMapProvice maps a province name to a wheel position. It is consulted only
			// when the string has at least two parts, and an unknown name falls back to position
			// 0.
			if (Util.hashMapProvice.get(arrayStr[0]) != null) {
				wv_province.setCurrentItem(Util.hashMapProvice.get(arrayStr[0]));
			} else {
				wv_province.setCurrentItem(0);
			}
		} else {
			wv_province.setCurrentItem(0);
		}
	}

	/**
	 * newValue is the city position and cityIndex is the province row. Together they pick the area
	 * list resource.
	 */
	private void changeAreaAdapter(int newValue) {
		// An index past the end of the row throws before setCityList runs, so the area wheel keeps
		// its previous list and the exception is only logged.
		try {
			areaWheelAdapter.setCityList(ARRAY_CITY_AREA[cityIndex][newValue]);
			wv_area.setAdapter(areaWheelAdapter);
			if (arrayStr != null && arrayStr.length > 2) {
				wv_area.setCurrentItem(areaWheelAdapter.getPostion(arrayStr[2]));
			} else {
				wv_area.setCurrentItem(0);
			}
		} catch (Exception e) {
			Util.showLog(AreasWheel.class, "changeAreaAdapter", e);
		}
	}

	/**
	 * Uses the same dash format that initView splits, so the returned string can seed initView
	 * again. The result is "P-C-A" with three wheels and "P-C" otherwise.
	 */
	public String getArea() {
		if (isShowThreeItems) {
			return wv_province.getCurrentItemValue() + "-" + wv_city.getCurrentItemValue() + "-" + wv_area.getCurrentItemValue();
		}
		return wv_province.getCurrentItemValue() + "-" + wv_city.getCurrentItemValue();
	}

	/**
	 * Returns the id the province wheel reports for its current item.
	 */
	public String getProvinceId() {
		return wv_province.getCurrentItemId();
	}

	/**
	 * Returns the id the city wheel reports for its current item.
	 */
	public String getCityId() {
		return wv_city.getCurrentItemId();
	}

	/**
	 * Has an effect only if called before initView, which sets up the area wheel and its listener
	 * once.
	 */
	public void setIsShowThreeItems(boolean isShowThreeItems) {
		this.isShowThreeItems = isShowThreeItems;
	}

	/**
	 * City list resource per province position, 34 entries. The province listener reads entry n
	 * when the province wheel moves to position n.
	 */
	private final int[] ARRAY_CITY = { R.array.beijin_city, R.array.heibei_province_item, R.array.shandong_province_item,  R.array.shanghai_city, R.array.guangdong_province_item,  R.array.anhui_province_item,  R.array.fujian_province_item,  R.array.gansu_province_item,  R.array.guangxi_province_item,  R.array.guizhou_province_item,  R.array.hainan_province_item,  R.array.henan_province_item,  R.array.heilongjiang_province_item,  R.array.hubei_province_item,  R.array.hunan_province_item,  R.array.jilin_province_item,  R.array.jiangsu_province_item,  R.array.jiangxi_province_item,  R.array.liaoning_province_item,  R.array.neimenggu_province_item,  R.array.ningxia_province_item,  R.array.qinghai_province_item,  R.array.shanxi1_province_item,  R.array.shanxi2_province_item,  R.array.sichuan_province_item,  R.array.tianjin_city,  R.array.xizang_province_item,  R.array.xinjiang_province_item,  R.array.yunnan_province_item,  R.array.zhejiang_province_item,  R.array.chongqing_city, R.array.taiwan_province_item, R.array.hongkong_province_item,  R.array.aomen_province_item};

	/**
	 * Area list resource per province row and city position, 34 rows parallel to ARRAY_CITY. Entry
	 * [k][j] serves city position j under province k, so a row's length sets how many city
	 * positions have an area list. Rows with a single entry, such as row 0, cover only city
	 * position 0.
	 */
	private final int[][] ARRAY_CITY_AREA = {{ R.array.beijin_province_item }
			, { R.array.baodingshi, R.array.handanshi, R.array.cangzhoushi, R.array.xingtaishi, R.array.langfangshi, R.array.chengdeshi, R.array.zhangjiako, R.array.hengshuishi, R.array.qinghuangdao, R.array.shijiazhuangshi, R.array.tangshanshi }
			, { R.array.jinanshi, R.array.qindaoshi, R.array.ziboshi, R.array.zaozhuangshi, R.array.dongyingshi, R.array.yantaishi, R.array.huaifangshi, R.array.jiningshi, R.array.taianshi, R.array.weihaishi, R.array.rizhaoshi, R.array.laiwushi, R.array.linyishi, R.array.dezhoushi, R.array.liaochengshi, R.array.binzhoushi, R.array.hezeshi }
			, { R.array.shanghai_province_item }
			, { R.array.shenzhshi, R.array.guangzhoushi, R.array.dongwanshi, R.array.zhuhaishi, R.array.shantoushi, R.array.foshanshi, R.array.chaozhoushi, R.array.jieyangshi, R.array.yunfushi, R.array.meizhoushi, R.array.shanweishi, R.array.heyuanshi, R.array.yangjiangshi, R.array.qingyuanshi, R.array.zhongshanshi, R.array.shaoguanshi, R.array.zhanjiangshi, R.array.zhaoqingshi, R.array.jiangmenshi, R.array.maomingshi, R.array.huizhoushi }
			, { R.array.hefeishi, R.array.wuhushi, R.array.bangfushi, R.array.huainanshi, R.array.anqingshi, R.array.fuyangshi, R.array.bozhoushi, R.array.chaohushi, R.array.liuanshi, R.array.tonglingshi, R.array.chizhoushi, R.array.maanshanshi, R.array.chuzhoushi, R.array.huangshanshi, R.array.suzhoushi, R.array.huaibeishi, R.array.xuanchengshi }
			, { R.array.fuzhoushi, R.array.longyanshi, R.array.ningdeshi, R.array.xiamenshi, R.array.putianshi, R.array.sanmingshi, R.array.quanzhoushi, R.array.zhangzhoushi, R.array.nanpingshi }
			, { R.array.qingyangshi, R.array.zhangyeshi, R.array.lanzhoushi, R.array.jinchangshi, R.array.baiyinshi, R.array.tianshuishi, R.array.jiuquanshi, R.array.jiayuguanshi, R.array.wuweishi, R.array.linxiahuizuzizhizhou, R.array.longnanshi, R.array.gannanzangzuzizhizhou, R.array.dingxishi, R.array.pingliangshi }
			, { R.array.liuzhoushi, R.array.guilinshi, R.array.wuzhoushi, R.array.beihaishi, R.array.fangchenggshi, R.array.qinzhoushi, R.array.chongzuoshi, R.array.nanningshi, R.array.guigangshi, R.array.yulinshi, R.array.baiseshi, R.array.hezhoushi, R.array.hechishi, R.array.laibingshi }
			, { R.array.liupanshuishi, R.array.zunyishi, R.array.anshunshi, R.array.tongrenshi, R.array.bijieshi, R.array.guiyangshi, R.array.qianxinanbuyizuzizhizhou, R.array.qiandongnanmiaozutongzuzizhizhou, R.array.qiannanbuzumiaozuzizhizhou }
			, { R.array.haikoushi, R.array.sanyashi, R.array.qionghaishi, R.array.wuzhishanshi, R.array.zhanzhoushi, R.array.wenchangshi, R.array.wanningshi, R.array.dongfangshi, R.array.dinganxian, R.array.tunchangxian, R.array.chengmaixian, R.array.lingaoxian, R.array.baishalizuzizhixian, R.array.lingshuilizuzizhixian, R.array.baotinglizumiaozuzizhixian, R.array.qiongzhonglizumiaozuzizhixian, R.array.xishaqundao, R.array.nanshaqundao, R.array.zhongshaqundaodedaojiaojiqihaiyu }
			, { R.array.zhengzhoushi, R.array.pingdingshan, R.array.luoyangshi, R.array.shangqiushi, R.array.anyangshi, R.array.sanmenxiashi, R.array.zhoukoushi, R.array.zhumadianshi, R.array.nanyangshi, R.array.xinyangshi, R.array.xinxiangshi, R.array.xuchangshi, R.array.hebishi, R.array.jiaozuoshi, R.array.puyangshi, R.array.luoheshi, R.array.kaifengshi, R.array.jiyuanshi }
			, { R.array.qiqihaershi, R.array.mudanjiangshi, R.array.jiamusishi, R.array.daqingshi, R.array.jixishi, R.array.shuangyashanshi, R.array.yichunshi, R.array.qitaiheshi, R.array.hegangshi, R.array.heiheshi, R.array.suihuashi, R.array.haerbingshi, R.array.daxinganlingdiqu }
			, { R.array.wuhanshi, R.array.huangshi, R.array.shiyanshi, R.array.jingzhoushi, R.array.yichangshi, R.array.xiangfanshi, R.array.ezhoushi, R.array.jingmengshi, R.array.xiaoganshi, R.array.huanggangshi, R.array.xianningshi, R.array.suizhoushi, R.array.enshitujiazumiaozuzizhizhou, R.array.qianjiangshi, R.array.xiantaoshi }
			, { R.array.changshashi, R.array.zhuzhoushi, R.array.xiangtanshi, R.array.hengyangshi, R.array.shaoyangshi, R.array.yongzhoushi, R.array.huaihuashi, R.array.yueyangshi, R.array.zhangjiajieshi, R.array.yiyangshi, R.array.changdeshi, R.array.loudishi, R.array.chenzhoushi, R.array.xiangxitujiazuzizhizhou }
			, { R.array.jilinshi, R.array.sipingshi, R.array.liaoyuanshi, R.array.tonghuashi, R.array.baishanshi, R.array.changchunshi, R.array.songyuanshi, R.array.baichengshi, R.array.yanbianchaoxianzizhizhou }
			, { R.array.nanjingshi, R.array.jiangsu_suzhoushi, R.array.changzhoushi, R.array.wuxishi, R.array.xuzhoushi, R.array.nantongshi, R.array.suqianshi, R.array.lianyungangshi, R.array.huaianshi, R.array.yanchengshi, R.array.yangzhoushi, R.array.zhengjiangshi, R.array.taizhoushi }
			, { R.array.nanchangshi, R.array.shangraoshi, R.array.jiujiangshi, R.array.pingxiangshi, R.array.xinyushi, R.array.yingtanshi, R.array.ganzhoushi, R.array.jiangxi_yichunshi, R.array.jingdezhenshi, R.array.jianshi, R.array.jiangxi_fuzhoushi }
			, { R.array.shenyangshi, R.array.dalianshi, R.array.anshanshi, R.array.fushunshi, R.array.benxishi, R.array.dandongshi, R.array.chaoyangshi, R.array.huludaoshi, R.array.liaoning_jinzhoushi, R.array.yingkoushi, R.array.fuxinshi, R.array.liaoyangshi, R.array.panjingshi, R.array.tielingshi }
			, { R.array.baotoushi, R.array.wuhaishi, R.array.chifengshi, R.array.tongliaoshi, R.array.eerduosshi, R.array.hulunbeiershi, R.array.bayannaoershi, R.array.wulanchabushi, R.array.xinganmengshi, R.array.xilinguolemengshi, R.array.alashanmengshi, R.array.huhehaoteshi }
			, { R.array.yinchuanshi, R.array.shizuishanshi, R.array.wuzhongshi, R.array.guyuanshi, R.array.zhongweishi }
			, { R.array.xiningshi, R.array.haidongdiqu, R.array.haibeizangzuzizhizhou, R.array.huangnanzangzuzizhizhou, R.array.guoluozangzuzizhizhou, R.array.yushuzangzuzizhizhou }
			, { R.array.taiyuanshi, R.array.datongshi, R.array.yangquanshi, R.array.changzhishi, R.array.jinchengshi, R.array.shuozhoushi, R.array.jinzhongshi, R.array.yunchengshi, R.array.xinzhoushi, R.array.linfenshi, R.array.lvliangshi }
			, { R.array.xianshi, R.array.baojishi, R.array.xianyangshi, R.array.weinanshi, R.array.tongchuanshi, R.array.yananshi, R.array.shanxi_yulinshi, R.array.hanzhongshi, R.array.ankangshi, R.array.baihexian }
			, { R.array.chengdushi, R.array.zigongshi, R.array.panzhihuashi, R.array.luzhoushi, R.array.deyangshi, R.array.mianyangshi, R.array.suiningshi, R.array.neijiangshi, R.array.meishanshi, R.array.guanganshi, R.array.dazhoushi, R.array.yaanshi, R.array.bazhongshi, R.array.ziyangshi, R.array.guangyuanshi, R.array.suiningshi, R.array.neijiangshi, R.array.leshanshi, R.array.nanchongshi, R.array.yibinshi, R.array.abazangzuqiangzuzizhizhou, R.array.liangshanlinzuzizhizhou }
			, { R.array.tianjin_province_item }
			, { R.array.changdudiqu, R.array.linzhidiqu, R.array.shannnadiqu, R.array.rikezediqu, R.array.naqudiqu, R.array.alidiqu, R.array.lasashi }
			, { R.array.kelamayishi, R.array.tulufandiqu, R.array.hamidiqu, R.array.akesudiqu, R.array.keshendiqu, R.array.hetiandiqu, R.array.changjihuizuzizhizhou, R.array.shihezishi, R.array.yilihasakezizhizhou, R.array.wulumuqishi, R.array.aletaidiqu, R.array.changjihuizuzizhizhou, R.array.boertalamenghuzizhizhou, R.array.bayinguolengmengguzizhizhou, R.array.kezilesukeerkezizizhizhou, R.array.yilihasakezizhizhou, R.array.tachengdiqu, R.array.alaershi, R.array.tumushukeshi, R.array.wujiaqushi }
			, { R.array.kunmingshi, R.array.qujingshi, R.array.yuxishi, R.array.baoshanshi, R.array.shaotong, R.array.lijiang, R.array.xishuangbannataizuzizhizhou, R.array.dehongtaizujingpozuzizhizohu, R.array.nujianglilizuzizhizhou, R.array.diqingzangzuzizhizhou, R.array.puershi, R.array.lincangshi, R.array.chuxionglinzuzizhizhou, R.array.dalishibaizuzizhizohu, R.array.honghehanizulingzuzizhizhou, R.array.wenshanzhuangzumiaozuzizhizhou }
			, { R.array.hangzhoushi, R.array.ningboshi, R.array.wenzhoushi, R.array.jiaxingshi, R.array.huzhoushi, R.array.shaoxingshi, R.array.jinhuashi, R.array.quzhoushi, R.array.zhoushanshi, R.array.zhengjiang_taizhoushi, R.array.lishuishi }
			, { R.array.chongqing_province_item }
			, { R.array.taibeishi, R.array.gaoxiongshi, R.array.jilongshi, R.array.xinzhushi, R.array.taizhongshi, R.array.jiayishi, R.array.taibeixian, R.array.yilanxian, R.array.taoyuanxian, R.array.xinzhuxian, R.array.miaolixian, R.array.taizhongxian, R.array.zhanghuaxian, R.array.nantouxian, R.array.yunlinxian, R.array.jiayixian, R.array.tainanxian, R.array.gaoxiongxian, R.array.pingdongxian, R.array.taidongxian, R.array.hualianxian, R.array.penghuxian }
			, { R.array.hongkong_province_item }
			, { R.array.aomen_province_item }
	};
}
