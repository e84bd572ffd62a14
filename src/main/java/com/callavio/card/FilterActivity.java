/*
 * Builds a card-market filter screen whose choices are kept as an ordered list of FilterBean
 * entries (FieldName plus TagID) and returned to the caller as a JSON array under the "jsonValue"
 * result extra. onCreate binds the views and fills the fixed option lists. It then loads the
 * condition tree from a cached JSON store or from a CardFilterRequest callback, and DoAfterGetData
 * stores that tree and calls setDefaultData to replay the incoming jsonValue onto the rows. Each
 * row opens FilterListActivity with its own request code, and onActivityResult edits the selection
 * list for that code and calls SendDataBack, which sets the result and finishes. Rows in
 * ll_line_layout_conditions share one layout: index 0 is the category row, then an optional
 * little-category row, then one row per child of childCondtions.
 */
package com.callavio.card;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.bean.FilterBean;
import com.callavio.card.bean.FilterCondition;
import com.callavio.card.myenum.FilterEnum;
import com.callavio.card.util.CardFilterRequest;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FilterActivity extends BaseActivity {

	private RelativeLayout rl_filter_card_status, rl_filter_sell_type, rl_filter_is_bargin;
	private TextView tv_card_status_title, tv_sell_type_title, tv_is_bargin_title, text_grade_type_value,text_grade_type_title;
	private LinearLayout relative_own_info_margin_grade;
	private LinearLayout ll_line_layout_conditions;
	private TextView tv_card_status_value, tv_sell_type_value, tv_is_bargin_value;
	/**
	 * Option labels for the fixed rows; their order is what onActivityResult turns back into tag
	 * ids, e.g. position 0 of list_card_status becomes STATUS "1".
	 */
	private ArrayList<String> list_card_status = new ArrayList<String>(), list_sell_type = new ArrayList<String>(),
			list_is_bargin = new ArrayList<String>(), list_is_grade = new ArrayList<String>();

	// 二级ListView需要
	private List<FilterCondition> listCondtions = new ArrayList<FilterCondition>(), listCondtions2 = new ArrayList<FilterCondition>();
	/**
	 * childCondtions is the column node whose children addConditionsView draws as rows.
	 * childCondtionsWanZhiKa is the top-level node tagged "667" that DoAfterGetData finds, and its
	 * children feed the little-category picker. listCondtions holds the tree the column picker
	 * indexes, and listCondtions2 holds the flat list the category picker reads.
	 */
	private FilterCondition childCondtions = new FilterCondition(), childCondtionsWanZhiKa = new FilterCondition();
	private TextView tv_category_value, tv_little_category_value, tv_value;
	/**
	 * addDataToFilterList keeps a Column entry at index 0 and a Category entry at index 1, and
	 * getListFilterJsonData writes entries in list order, so the JSON sent back lists Column
	 * before Category.
	 */
	private List<FilterBean> list_filter_selected = new ArrayList<FilterBean>();// 已选的筛选数据
	/**
	 * selectedFieldName holds the fieldName of the condition row clicked last, so the
	 * request-code-400 result knows which entry to replace. jsonValue is the caller's previous
	 * selection, and orderType picks the data source and how row titles are looked up.
	 */
	private String selectedFieldName = "", jsonValue = "", orderType = "";
	/**
	 * Set by setDefaultData when the restored Column tag is "remove-667"; it routes the row-title
	 * lookup through returnTypeNameByFieldNameInWanZhiKa.
	 */
	private boolean isWanZhiKa = false;
	/**
	 * getFilterData2 reassigns this after getFilterData, so the field ends up referring to the
	 * second request object.
	 */
	private CardFilterRequest cardFilterRequest;
	private LinearLayout ll_top;
	/**
	 * When true, init hides the top layout.
	 */
	private boolean isFromAskCardList = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_filter);
		jsonValue = getIntent().getStringExtra("jsonValue");
		orderType = getIntent().getStringExtra("orderType");
		isFromAskCardList = getIntent().getBooleanExtra("isFromAskCardList", false);
		// The order below is required. init binds the TextViews and the conditions container, and
		// when cached data exists getFilterData runs DoAfterGetData and setDefaultData
		// synchronously, writing into those views.
		changeHeader();
		init();
		addListCardStatus();
		getFilterData();
		getFilterData2();// ----------获取筛选数据
	}

	/**
	 * Replays the caller's JSON selection onto the screen. The array is parsed into FilterBeans,
	 * which replace list_filter_selected only when at least one entry was read, and then each
	 * entry updates the row matching its FieldName. It reads listCondtions and
	 * childCondtionsWanZhiKa, so it is called from DoAfterGetData after both are filled. A parse
	 * or lookup failure stops the replay at that entry and is logged.
	 */
	private void setDefaultData() {
		try {
			// With no prior selection the list is seeded with only STATUS = "1", the same default
			// the reset button restores.
			if (Util.isTextNull(jsonValue)) {// 没有已选的筛选数据
				resetFilterList();
				return;
			}
			// ---有已选的筛选数据
			ArrayList<FilterBean> list_filter_selected2 = new ArrayList<FilterBean>();
			JSONArray json = new JSONArray(jsonValue);
			for (int i = 0; i < json.length(); i++) {
				// Each element must be a JSON object. optString yields "" for a missing TagID or
				// FieldName, so such an entry matches no branch below.
				JSONObject jsonObject = (JSONObject) json.get(i);
				FilterBean bean = new FilterBean();
				bean.TagID = jsonObject.optString("TagID");
				bean.FieldName = jsonObject.optString("FieldName");
				list_filter_selected2.add(bean);
			}
			// An empty array keeps whatever list_filter_selected already held instead of clearing
			// it.
			if (list_filter_selected2.size() > 0) {
				list_filter_selected.clear();
				list_filter_selected.addAll(list_filter_selected2);
			}
			for (int j = 0; j < list_filter_selected2.size(); j++) {
				String fieldName = list_filter_selected2.get(j).FieldName;
				String tagId = list_filter_selected2.get(j).TagID;
				// Any TagID other than "1" shows the sold text, matching the "-2" the status
				// picker writes.
				if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.STATUS))) {// 交易状态
					tv_card_status_value.setText(tagId.equals("1") ? getResources().getString(R.string.strings_filter_card_status_selling)
							: getResources().getString(R.string.strings_filter_card_status_selled));
				} else if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.BYWAY))) {// 出售方式
					tv_sell_type_value.setText(tagId.equals("1") ? getResources().getString(R.string.strings_filter_unchanged_price)
							: getResources().getString(R.string.strings_filter_auction));
					// The bargain row applies only to fixed-price sales, so it is shown for "1"
					// and hidden for anything else.
					if (tagId.equals("1")) {
						rl_filter_is_bargin.setVisibility(View.VISIBLE);
					} else {
						rl_filter_is_bargin.setVisibility(View.GONE);
					}
				} else if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.BARGAIN))) {// 是否可砍价
					tv_is_bargin_value.setText(tagId.equals("1") ? getResources().getString(R.string.strings_filter_yes)
							: getResources().getString(R.string.strings_filter_no));
				} else if(fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.ISGRADE))){
					// Grade tags map as the 901 result writes them: "1" is yes, "0" is no and "-1"
					// is empty; any other value leaves the text unchanged.
					if (tagId.equals("1"))
					{
						text_grade_type_value.setText(getResources().getString(R.string.strings_filter_yes1));
					}else if (tagId.equals("0")){
						text_grade_type_value.setText(getResources().getString(R.string.strings_filter_no1));
					}else if (tagId.equals("-1")){
						text_grade_type_value.setText(getResources().getString(R.string.strings_filter_empty));
					}
				
				} else if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.COLUMN))) { // 牌种
					// The "remove-667" tag adds the little-category row; its condition rows come
					// later from a Category entry.
					if (tagId.equals("remove-667")) {
						tv_category_value.setText(getResources().getString(R.string.strings_card_type_wanzhika));
						isWanZhiKa = true;
						addLittleCategoryConditionView();
					} else {
						// For these three column tags the grade row is hidden and its text
						// cleared; any other column shows it.
						if (tagId.equals("10007") || tagId.equals("10008") || tagId.equals("10009")) {
							relative_own_info_margin_grade.setVisibility(View.GONE);
							text_grade_type_value.setText("");
						} else {
							relative_own_info_margin_grade.setVisibility(View.VISIBLE);
						}
						// Looks up the top-level node by tag. The first match becomes
						// childCondtions and its children are inflated as rows; an unknown tag
						// leaves the category text and rows untouched.
						for (int i = 0; i < listCondtions.size(); i++) {
							if (tagId.equals(listCondtions.get(i).tagId)) {
								tv_category_value.setText(listCondtions.get(i).typeName);
								childCondtions = listCondtions.get(i);
								addConditionsView();
								break;
							}
						}
					}
				} else if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.CATEGORY))) {// 如果是Category往里面丢
					// Every Category entry is scanned, and the last one whose tag matches a child
					// of childCondtionsWanZhiKa sets position. With no match position stays 0, so
					// the rows of the first child are built.
					int position = 0;
					for (int j2 = 0; j2 < list_filter_selected2.size(); j2++) {
						String fieldName2 = list_filter_selected2.get(j2).FieldName;
						String tagId2 = list_filter_selected2.get(j2).TagID;
						if (fieldName2.equals(FilterEnum.re(FilterEnum.CardEnum.CATEGORY))) {
							for (int k = 0; k < childCondtionsWanZhiKa.listFilterConditions.size(); k++) {
								if (tagId2.equals(childCondtionsWanZhiKa.listFilterConditions.get(k).tagId)) {
									tv_little_category_value
											.setText(childCondtionsWanZhiKa.listFilterConditions.get(k).typeName);
									position = k;
									break;
								}
							}
						}
					}
					childCondtions = new FilterCondition();
					childCondtions = childCondtionsWanZhiKa.listFilterConditions.get(position);
					// JSON written by this screen places Column before Category, so by this point
					// the little-category row already sits above the rows added here.
					addConditionsView();

				} else if (fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.COMPANY))
						|| fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SERIES))
						|| fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.YEAR))
						|| fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.PHASE))
						|| fieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SPECIES))) {
					// Collects each row's title and value views by index, so that a row can be
					// found by its displayed title.
					int childCounts = ll_line_layout_conditions.getChildCount();
					List<TextView> list = new ArrayList<TextView>();
					List<TextView> list_conditions = new ArrayList<TextView>();
					for (int i = 0; i < childCounts; i++) {
						View childCount = ll_line_layout_conditions.getChildAt(i);
						TextView text_condition = (TextView) childCount.findViewById(R.id.text_condition);
						TextView text_condition_value = (TextView) childCount.findViewById(R.id.text_condition_value);
						list.add(text_condition);
						list_conditions.add(text_condition_value);
					}

					// The last row whose title equals the type name for fieldName wins; without a
					// match position stays 0, which is the category row.
					int position = 0;
					for (int j3 = 0; j3 < list.size(); j3++) {
						if (list.get(j3).getText().toString().equals(isWanZhiKa ? returnTypeNameByFieldNameInWanZhiKa(fieldName) :returnTypeNameByFieldName(fieldName))) {
							position = j3;
						}
					}

					LogUtil.v(getClass(), "setDefaultData---isWanZhiKa1:" + isWanZhiKa);
					// Searches every branch two levels below the root for the TagID and writes the
					// first match per option list into the row found above. With isWanZhiKa the
					// root is the children of childCondtionsWanZhiKa instead of listCondtions,
					// which adds one more level.
					if (isWanZhiKa) {
						for (int j3 = 0; j3 < childCondtionsWanZhiKa.listFilterConditions.size(); j3++) {
							List<FilterCondition> listConditions2 = new ArrayList<FilterCondition>();
							listConditions2.addAll(childCondtionsWanZhiKa.listFilterConditions.get(j3).listFilterConditions);

							for (int k = 0; k < listConditions2.size(); k++) {
								List<FilterCondition> list_one = new ArrayList<FilterCondition>();
								list_one.addAll(listConditions2.get(k).listFilterConditions);
								for (int l = 0; l < list_one.size(); l++) {
									if (tagId.equals(list_one.get(l).tagId)) {
										list_conditions.get(position).setText(list_one.get(l).typeName);
										break;
									}
								}
							}
						}
					} else {

						for (int j3 = 0; j3 < listCondtions.size(); j3++) {
							List<FilterCondition> listConditions2 = new ArrayList<FilterCondition>();
							listConditions2.addAll(listCondtions.get(j3).listFilterConditions);

							for (int k = 0; k < listConditions2.size(); k++) {
								List<FilterCondition> list_one = new ArrayList<FilterCondition>();
								list_one.addAll(listConditions2.get(k).listFilterConditions);
								for (int l = 0; l < list_one.size(); l++) {
									if (tagId.equals(list_one.get(l).tagId)) {
										list_conditions.get(position).setText(list_one.get(l).typeName);
										break;
									}
								}
							}
						}
					}
				}

			}

		} catch (Exception ex) {
			LogUtil.e(getClass(), "setDefaultData", ex);
		}
	}

	/**
	 * Finds the display title for a condition fieldName. With orderType "1" the children of every
	 * top-level node are searched; otherwise only the first node's children. Returns the first
	 * match's typeName, or "" when none matches or when listCondtions is empty, in which case
	 * get(0) throws and the catch logs it.
	 */
	private String returnTypeNameByFieldName(String fieldName) {
		try {
			List<FilterCondition> list = new ArrayList<FilterCondition>();
			if ("1".equals(orderType)) {
				for (FilterCondition filterCondition : listCondtions) {
					list.addAll(filterCondition.listFilterConditions);
				}
			} else {
				list.addAll(listCondtions.get(0).listFilterConditions);
			}

			for (int i = 0; i < list.size(); i++) {
				if (fieldName.equals(list.get(i).fieldName)) {
					return list.get(i).typeName;
				}

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeNameByFieldName", ex);
		}
		return "";
	}
	
	/**
	 * Same lookup limited to the children of the first child of childCondtionsWanZhiKa; returns ""
	 * on no match or when that node has no children.
	 */
	private String returnTypeNameByFieldNameInWanZhiKa(String fieldName) {
		try {
			List<FilterCondition> list = new ArrayList<FilterCondition>();
			list.addAll(childCondtionsWanZhiKa.listFilterConditions.get(0).listFilterConditions);
			for (int i = 0; i < list.size(); i++) {
				if (fieldName.equals(list.get(i).fieldName)) {
					return list.get(i).typeName;
				}

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeNameByFieldName", ex);
		}
		return "";
	}

	/**
	 * Leaves list_filter_selected holding exactly one entry, STATUS = "1", which setDefaultData
	 * and the reset button use as the starting selection.
	 */
	private void resetFilterList() {
		try {
			if (null != list_filter_selected && list_filter_selected.size() > 0) {
				list_filter_selected.clear();
			}
			FilterBean bean = new FilterBean();
			bean.TagID = "1";
			bean.FieldName = FilterEnum.re(FilterEnum.CardEnum.STATUS);
			list_filter_selected.add(bean);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "resetFilterBean", ex);
		}
	}
	// 带有牌种的筛选
	private void setFilterList(String id) {
		// Replaces the whole selection with STATUS = "1" and COLUMN = id, dropping every other
		// entry, including one the caller has just added.
		try {
			if (null != list_filter_selected && list_filter_selected.size() > 0) {
				list_filter_selected.clear();
			}
			FilterBean bean = new FilterBean();
			bean.TagID = "1";// 只选在售
			bean.FieldName = FilterEnum.re(FilterEnum.CardEnum.STATUS);
			list_filter_selected.add(bean);
			
			FilterBean bean2 = new FilterBean();
			bean2.TagID = id;// 牌种
			bean2.FieldName = FilterEnum.re(FilterEnum.CardEnum.COLUMN);
			list_filter_selected.add(bean2);
			
		} catch (Exception ex) {
			LogUtil.e(getClass(), "resetFilterBean", ex);
		}
	}
	
	/**
	 * Returns a two-entry array in the TagID/FieldName shape setDefaultData reads: STATUS "1" and
	 * ISWORLD "1". On a JSON error the catch logs it and "" is returned.
	 */
	public static String putJsonStringWithAboardCard() {
		String json_data = "";
		try {
			List<FilterBean> filterList = new ArrayList<FilterBean>();
			FilterBean bean1 = new FilterBean();
			bean1.TagID = "1";
			bean1.FieldName = FilterEnum.re(FilterEnum.CardEnum.STATUS);
			FilterBean bean2 = new FilterBean();
			bean2.TagID = "1";
			bean2.FieldName = FilterEnum.re(FilterEnum.CardEnum.ISWORLD);
			filterList.add(bean1);
			filterList.add(bean2);
			JSONArray jsonArray = new JSONArray();
			for (FilterBean filterBean : filterList) {
				JSONObject jsonObjectItem = new JSONObject();
				jsonObjectItem.put("TagID", filterBean.TagID);
				jsonObjectItem.put("FieldName", filterBean.FieldName);
				jsonArray.put(jsonObjectItem);
			}
			json_data = jsonArray.toString();
		} catch (Exception ex) {
			LogUtil.e(FilterActivity.class, "putJsonStringWithAboardCard", ex);
		}
		return json_data;
	}
	
	/**
	 * Four entries in fixed order: COLUMN "667", STATUS "1", CATEGORY "960", and SERIES set to
	 * seriesId as a decimal string, so 42 becomes "42". On a JSON error "" is returned.
	 */
	public static String putJsonStringWithSingleCard(int seriesId) {
		String json_data = "";
		try {
			List<FilterBean> filterList = new ArrayList<FilterBean>();
			FilterBean bean1 = new FilterBean();
			bean1.TagID = "667";// 万智卡
			bean1.FieldName = FilterEnum.re(FilterEnum.CardEnum.COLUMN);
			FilterBean bean2 = new FilterBean();
			bean2.TagID = "1";// 在售
			bean2.FieldName = FilterEnum.re(FilterEnum.CardEnum.STATUS);
			FilterBean bean3 = new FilterBean();
			bean3.TagID = "960";
			bean3.FieldName = FilterEnum.re(FilterEnum.CardEnum.CATEGORY);
			FilterBean bean4 = new FilterBean();
			bean4.TagID = seriesId + ""; // 系列ID
			bean4.FieldName = FilterEnum.re(FilterEnum.CardEnum.SERIES);
			filterList.add(bean1);
			filterList.add(bean2);
			filterList.add(bean3);
			filterList.add(bean4);
			JSONArray jsonArray = new JSONArray();
			for (FilterBean filterBean : filterList) {
				JSONObject jsonObjectItem = new JSONObject();
				jsonObjectItem.put("TagID", filterBean.TagID);
				jsonObjectItem.put("FieldName", filterBean.FieldName);
				jsonArray.put(jsonObjectItem);
			}
			json_data = jsonArray.toString();
		} catch (Exception ex) {
			LogUtil.e(FilterActivity.class, "putJsonStringWithSingleCard", ex);
		}
		return json_data;
	}

	/**
	 * Returns "" for "-1" or an empty tagId; a null tagId fails at equals, the catch logs it, and
	 * "" comes back too. Otherwise it emits COLUMN = tagId and STATUS "1", plus CATEGORY "961"
	 * when isAddCategory is true, so ("12", false) gives two objects with TagID "12" then "1".
	 */
	public static String putJsonString(String tagId, boolean isAddCategory) {
		String json_data = "";
		try {
			if (tagId.equals("-1") || Util.isTextNull(tagId)) {
				return "";
			}

			List<FilterBean> filterList = new ArrayList<FilterBean>();
			FilterBean bean1 = new FilterBean();
			bean1.TagID = tagId;
			bean1.FieldName = FilterEnum.re(FilterEnum.CardEnum.COLUMN);
			FilterBean bean2 = new FilterBean();
			bean2.TagID = "1";
			bean2.FieldName = FilterEnum.re(FilterEnum.CardEnum.STATUS);
			filterList.add(bean1);
			filterList.add(bean2);
			if (isAddCategory) {
				FilterBean bean3 = new FilterBean();
				bean3.TagID = "961";
				bean3.FieldName = FilterEnum.re(FilterEnum.CardEnum.CATEGORY);
				filterList.add(bean3);
			}
			JSONArray jsonArray = new JSONArray();
			for (FilterBean filterBean : filterList) {
				JSONObject jsonObjectItem = new JSONObject();
				jsonObjectItem.put("TagID", filterBean.TagID);
				jsonObjectItem.put("FieldName", filterBean.FieldName);
				jsonArray.put(jsonObjectItem);
			}
			json_data = jsonArray.toString();
		} catch (Exception ex) {
			LogUtil.e(FilterActivity.class, "putJsonString", ex);
		}
		return json_data;
	}

	/**
	 * Removes only the first entry with this FieldName. The result handlers call it before each
	 * add, so a field is replaced rather than duplicated. The log line serialises the whole list
	 * after the change.
	 */
	private void delFilterListByFieldName(String fieldName) {
		try {
			for (int i = 0; i < list_filter_selected.size(); i++) {
				if (fieldName.equals(list_filter_selected.get(i).FieldName)) {
					list_filter_selected.remove(i);
					break;
				}

			}
			LogUtil.v(getClass(), "addDataToFilterList---json2:" + getListFilterJsonData());
		} catch (Exception ex) {
			LogUtil.e(getClass(), "delFilterListByFieldName", ex);
		}
	}

	/**
	 * Places entries by literal name: "Column" goes to index 0, "Category" to index 1, and others
	 * are appended. Index 1 needs at least one existing entry; on an empty list ArrayList throws,
	 * the catch only logs it, and the entry is not added.
	 */
	private void addDataToFilterList(String fieldName, String tagId) {
		try {
			FilterBean bean = new FilterBean();
			bean.FieldName = fieldName;
			bean.TagID = tagId;
			if (fieldName.equals("Column")) {
				list_filter_selected.add(0, bean);
			}
			else if (fieldName.equals("Category")) {
					list_filter_selected.add(1, bean);
			} else {
				list_filter_selected.add(bean);
			}
			LogUtil.v(getClass(), "addDataToFilterList---json1:" + getListFilterJsonData());
		} catch (Exception ex) {
			LogUtil.e(getClass(), "addDataToFilterList", ex);
		}
	}

	/**
	 * Serialises list_filter_selected in list order as an array of {TagID, FieldName} objects, the
	 * same shape setDefaultData and the static builders use. Returns "" if building fails.
	 */
	private String getListFilterJsonData() {
		String jsonData = "";
		try {
			JSONArray jsonArray = new JSONArray();
			for (FilterBean filterBean : list_filter_selected) {
				JSONObject jsonObjectItem = new JSONObject();
				jsonObjectItem.put("TagID", filterBean.TagID);
				jsonObjectItem.put("FieldName", filterBean.FieldName);
				jsonArray.put(jsonObjectItem);
			}
			jsonData = jsonArray.toString();
		} catch (Exception ex) {
			LogUtil.e(getClass(), "getListFilterJsonData", ex);
		}
		return jsonData;
	}

	/**
	 * Inflates the category row and appends it. DoAfterGetData calls this before any other row is
	 * added, so it sits at index 0, which the reset and 500 handlers keep when removing rows from
	 * index 1. A click reassigns tv_category_value from the clicked view and opens the picker with
	 * request code 500.
	 */
	private void addFirstConditionView() { // ---增加类别添加筛选条件项
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view = null;
			view = inflater.inflate(R.layout.add_card_item, null);
			final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_condition);
			final TextView tv_title = ((TextView) view.findViewById(R.id.text_condition));
			tv_title.setText(getResources().getString(R.string.strings_filter_category));

			tv_category_value = (TextView) view.findViewById(R.id.text_condition_value);
			TextView view_line = (TextView) view.findViewById(R.id.view_line);
			view_line.setVisibility(View.GONE);

			tv_category_value.setTag(R.id.list_filter_conditions_type_name, tv_category_value.getText().toString());
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tv_category_value = (TextView) v.findViewById(R.id.text_condition_value);
					startIntentToFilterListActivity(tv_title.getText().toString(),
							tv_category_value.getText().toString(), returnCategoryName(), 500);
				}
			});
			ll_line_layout_conditions.addView(view);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "addFirstConditionView", ex);
		}
	}

	/**
	 * Adds the little-category row for the "remove-667" column. In both callers only the category
	 * row precedes it, so it lands at index 1, which the 600 handler keeps when trimming from
	 * index 2. Its picker lists the children of childCondtionsWanZhiKa under request code 600.
	 */
	private void addLittleCategoryConditionView() { // ---增加类别添加筛选条件项,小类型
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View view = null;
			view = inflater.inflate(R.layout.add_card_item, null);
			final RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_condition);
			final TextView tv_title = ((TextView) view.findViewById(R.id.text_condition));
			tv_title.setText(getResources().getString(R.string.strings_filter_little_category));

			tv_little_category_value = (TextView) view.findViewById(R.id.text_condition_value);
			TextView view_line = (TextView) view.findViewById(R.id.view_line);

			tv_little_category_value.setTag(R.id.list_filter_conditions_type_name,
					tv_little_category_value.getText().toString());

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tv_little_category_value = (TextView) v.findViewById(R.id.text_condition_value);
					startIntentToFilterListActivity(tv_title.getText().toString(),
							tv_little_category_value.getText().toString(), returnLittleCategoryName(), 600);
				}
			});
			ll_line_layout_conditions.addView(view);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "addLittleCategoryConditionView", ex);
		}
	}

	/**
	 * Opens FilterListActivity with the row title, the currently shown value and the option
	 * labels; the request code routes the result to its branch in onActivityResult. Only the
	 * category picker (500) also receives field names, index-aligned with its labels.
	 */
	private void startIntentToFilterListActivity(String pageTitle, String hasSelectedText, ArrayList<String> strArray,
			int requestCode) {
		try {
			Intent intent = new Intent(FilterActivity.this, FilterListActivity.class);
			intent.putExtra("pageTitle", pageTitle);
			intent.putExtra("hasSelectedText", hasSelectedText);
			intent.putStringArrayListExtra("filterList", strArray);
			if (requestCode == 500) {
				intent.putStringArrayListExtra("filterFiledList", returnCategoryFiledName());
			}
			startActivityForResult(intent, requestCode);
			Util.ActivitySkip(this);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "startIntentToFilterListActivity", ex);
		}

	}

	/**
	 * Appends one row per child of childCondtions, in child order. It removes no existing rows, so
	 * callers trim the container first when replacing a column.
	 */
	private void addConditionsView() {
		try {
			int maxSize = childCondtions.listFilterConditions.size();
			LogUtil.v(getClass(), "addConditionsView---maxSize:" + maxSize);
			for (int i = 0; i < maxSize; i++) {
				final FilterCondition conditionChild = childCondtions.listFilterConditions.get(i);
				// 添加View ---------------
				ll_line_layout_conditions.addView(returnView(conditionChild, i, maxSize));

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "addConditionsView", ex);
		}
	}

	/**
	 * Builds one condition row and stores its FilterCondition and position as tags. The shared
	 * tv_value field points at the newest row until a click reassigns it to the clicked row's
	 * value view. The click also records the condition's fieldName in selectedFieldName, so the
	 * 400 result updates that row and that field.
	 */
	private View returnView(final FilterCondition conditionChild, final int position, int maxSize) {
		View view = null;
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.add_card_item, null);
			RelativeLayout relative_condition = (RelativeLayout) view.findViewById(R.id.relative_condition);
			final TextView tv_title = ((TextView) view.findViewById(R.id.text_condition));
			tv_value = (TextView) view.findViewById(R.id.text_condition_value);
			TextView view_line = (TextView) view.findViewById(R.id.view_line);
			tv_title.setText(conditionChild.typeName);
			view.setTag(conditionChild);// 条件
			view.setTag(R.id.filter_position, position);// position
			tv_value.setTag(R.id.filter_position, position);// position
			tv_value.setTag(R.id.filter_condition, conditionChild);// 条件
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					tv_value = (TextView) v.findViewById(R.id.text_condition_value);
					// Re-setting the condition tag on the clicked value view makes the 400 handler
					// read this row's option list.
					tv_value.setTag(R.id.filter_condition, conditionChild);
					selectedFieldName = conditionChild.fieldName;
					LogUtil.v(getClass(), "onClick---selectedFieldName:" + selectedFieldName);
					startIntentToFilterListActivity(tv_title.getText().toString(), tv_value.getText().toString(),
							returnTypeName(conditionChild), 400);
				}
			});
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnView", ex);
		}
		return view;
	}

	/**
	 *  条件的名称集合
	 * 
	 * @param conditionChild
	 * @return
	 */
	private ArrayList<String> returnTypeName(FilterCondition conditionChild) {
		// Labels of the condition's options in list order, so the picker's selectPos maps back to
		// listFilterConditions.get(selectPos) in the 400 handler. The list is empty when the
		// condition has no options.
		ArrayList<String> list_str = new ArrayList<String>();
		try {
			if (null != conditionChild.listFilterConditions && conditionChild.listFilterConditions.size() > 0) {
				for (int i = 0; i < conditionChild.listFilterConditions.size(); i++) {
					list_str.add(conditionChild.listFilterConditions.get(i).typeName);
				}
			}
			LogUtil.v(getClass(), "returnTypeName---size:" + list_str.size());
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeName", ex);
		}
		return list_str;
	}

	/**
	 * 类别的条件名称
	 * 
	 * @return
	 */
	private ArrayList<String> returnCategoryName() {
		// Keeps only entries whose fieldName is "Item_Category" or "Column". returnCategoryId and
		// returnCategoryFiledName apply the same filter, so the three lists stay index-aligned and
		// the picker's selectPos picks the matching tag id.
		ArrayList<String> list_str = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					list_str.add(listCondtions2.get(i).typeName);
				}

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeName", ex);
		}
		return list_str;
	}

	/**
	 * 类别的条件tagId
	 * 
	 * @return
	 */
	private ArrayList<String> returnCategoryId() {
		// Tag ids in the same filtered order as returnCategoryName; the 500 handler indexes this
		// list with selectPos.
		ArrayList<String> list_str = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					list_str.add(listCondtions2.get(i).tagId);
				}

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeName", ex);
		}
		return list_str;
	}

	/**
	 * 类别的条件FieldName
	 * 
	 * @return
	 */
	private ArrayList<String> returnCategoryFiledName() {
		// Field names for the same filtered entries, passed to the category picker as
		// filterFiledList.
		ArrayList<String> list_str = new ArrayList<String>();
		try {
			for (int i = 0; i < listCondtions2.size(); i++) {
				if (listCondtions2.get(i).fieldName.equals("Item_Category")
						|| listCondtions2.get(i).fieldName.equals("Column")) {
					list_str.add(listCondtions2.get(i).fieldName);
				}

			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnTypeName", ex);
		}
		return list_str;
	}

	/**
	 * 万智卡小类型的条件名称
	 * 
	 * @return
	 */
	private ArrayList<String> returnLittleCategoryName() {
		// Labels of every child of childCondtionsWanZhiKa in order, so the 600 handler's selectPos
		// indexes the same children. The list is empty until a node tagged "667" has been found.
		ArrayList<String> list_str = new ArrayList<String>();
		try {
			for (int i = 0; i < childCondtionsWanZhiKa.listFilterConditions.size(); i++) {
				list_str.add(childCondtionsWanZhiKa.listFilterConditions.get(i).typeName);
			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "returnLittleCategoryName", ex);
		}
		return list_str;
	}

	/**
	 * Loads the condition tree. orderType "1" reads one cached store and any other value reads
	 * another. Cached JSON is an object whose "data" string pullJsonData parses, and it is handled
	 * at once. Without a cache the request is started, and DoAfterGetData runs from the
	 * LoadDataSuccess callback.
	 */
	private void getFilterData() {
		try {
			cardFilterRequest = new CardFilterRequest(this);
			if (orderType.equals("1")) {
				if (!Util.judgeGuanFangFilterInfoNull(this)) {// 如果不为空
					String valueBaoMihuiWanZhiKaFilter = Util.getGuanFangFilterInfo(this);
					JSONObject jsonData = new JSONObject(valueBaoMihuiWanZhiKaFilter);
					List<FilterCondition> datas = cardFilterRequest.pullJsonData(jsonData.getString("data"));
					DoAfterGetData(datas);
				} else {
					cardFilterRequest.httpRequestData(orderType);
					cardFilterRequest.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
						@Override
						public void LoadDataSuccess(List<FilterCondition> datas) {
							DoAfterGetData(datas);
						}
					});
				}
			} else {
				if (!Util.judgeFilterInfoNull(this)) {// 如果不为空
					String filterInfo = Util.getFilterInfo(this);
					JSONObject jsonObject = new JSONObject(filterInfo);
					List<FilterCondition> datas = cardFilterRequest.pullJsonData(jsonObject.getString("data"));
					DoAfterGetData(datas);
				} else {
					cardFilterRequest.httpRequestData(orderType);
					cardFilterRequest.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
						@Override
						public void LoadDataSuccess(List<FilterCondition> datas) {
							DoAfterGetData(datas);
						}
					});
				}
			}

		} catch (Exception ex) {
			LogUtil.e(getClass(), "getFilterData", ex);
		}
	}

	/**
	 * Loads the flat list behind the category picker into listCondtions2 in the same way, using
	 * the second cache and pullJsonData2. This overwrites cardFilterRequest, and the callback is
	 * registered on the new object.
	 */
	private void getFilterData2() {
		try {
			cardFilterRequest = new CardFilterRequest(this);
			if (!Util.judgeFilterInfoNull2(this)) {// 如果不为空
				String filterInfo = Util.getFilterInfo2(this);
				JSONObject jsonObject = new JSONObject(filterInfo);
				List<FilterCondition> datas = cardFilterRequest.pullJsonData2(jsonObject.getString("data"));
				DoAfterGetData2(datas);
			} else {
				cardFilterRequest.httpRequestData(orderType);
				cardFilterRequest.setLoadDataInstance(new CardFilterRequest.CallBackLoadData() {
					@Override
					public void LoadDataSuccess(List<FilterCondition> datas) {
						DoAfterGetData2(datas);
					}
				});
			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "getFilterData", ex);
		}
	}

	/**
	 * Replaces listCondtions, adds the category row, and takes the first top-level node tagged
	 * "667" as childCondtionsWanZhiKa before setDefaultData runs, because the restore reads both.
	 * If datas is null, addAll throws and none of the later steps happen.
	 */
	private void DoAfterGetData(List<FilterCondition> datas) {
		try {
			if (null != listCondtions && listCondtions.size() > 0) {
				listCondtions.clear();
			}
			listCondtions.addAll(datas);
			addFirstConditionView();// ----增加分类筛选条件项
			for (int i = 0; i < listCondtions.size(); i++) {
				if (listCondtions.get(i).tagId.equals("667")) {
					childCondtionsWanZhiKa = new FilterCondition();
					childCondtionsWanZhiKa = listCondtions.get(i);
					break;
				}
			}
			setDefaultData();
		} catch (Exception ex) {
			LogUtil.e(getClass(), "DoAfterGetData", ex);
		}
	}

	/**
	 * Only stores the list. The category picker reads it at click time, so it can arrive after the
	 * tree without affecting the restore.
	 */
	private void DoAfterGetData2(List<FilterCondition> datas) {
		try {
			if (null != listCondtions2 && listCondtions2.size() > 0) {
				listCondtions2.clear();
			}
			listCondtions2.addAll(datas);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "DoAfterGetData", ex);
		}
	}

	/**
	 * Binds the fixed rows and the conditions container. Everything later writes into these
	 * fields, so this must run before the filter data arrives.
	 */
	private void init() {
		try {
			ll_top = (LinearLayout) findViewById(R.id.line_layout_top);
			if (isFromAskCardList) {
				ll_top.setVisibility(View.GONE);
			}

			rl_filter_card_status = (RelativeLayout) findViewById(R.id.filter_relative_card_status);
			rl_filter_sell_type = (RelativeLayout) findViewById(R.id.filter_relative_sell_type);
			rl_filter_is_bargin = (RelativeLayout) findViewById(R.id.filter_relative_bargain_type);
			relative_own_info_margin_grade = (LinearLayout) findViewById(R.id.relative_own_info_margin_grade);

			tv_card_status_title = (TextView) findViewById(R.id.text_card_status_title);
			tv_sell_type_title = (TextView) findViewById(R.id.text_sell_type_title);
			tv_is_bargin_title = (TextView) findViewById(R.id.text_bargain_type_title);
			text_grade_type_title = (TextView) findViewById(R.id.text_grade_type_title);
			text_grade_type_value =(TextView)findViewById(R.id.text_grade_type_value);

			tv_card_status_value = (TextView) findViewById(R.id.text_card_status_value);
			tv_sell_type_value = (TextView) findViewById(R.id.text_sell_type_value);
			tv_is_bargin_value = (TextView) findViewById(R.id.text_sell_bargain_value);

			ll_line_layout_conditions = (LinearLayout) findViewById(R.id.line_layout_conditions);

			Button btn_reset = (Button) findViewById(R.id.btn_reset);
			btn_reset.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Resets the selection to STATUS = "1" and the screen to match but returns no
					// result; the confirm button or a later pick sends it.
					resetFilterList();

					// 牌种、类别重置
					int childCounts = ll_line_layout_conditions.getChildCount();
					LogUtil.v(getClass(), "onActivityResult---childCounts:" + childCounts);
					// Keeps the category row at index 0 and drops every later row, including the
					// little-category row.
					if (childCounts > 1) {
						ll_line_layout_conditions.removeViews(1, childCounts - 1);
					}
					if (tv_category_value != null) {
						tv_category_value.setText("");
					}
					tv_card_status_value.setText(getResources().getString(R.string.strings_filter_card_status_selling));
					tv_sell_type_value.setText("");
					if (rl_filter_is_bargin.getVisibility() == View.VISIBLE) {
						rl_filter_is_bargin.setVisibility(View.GONE);
						tv_is_bargin_value.setText("");
					}
					if (relative_own_info_margin_grade.getVisibility()==View.VISIBLE){
						relative_own_info_margin_grade.setVisibility(View.GONE);
						text_grade_type_value.setText("");
					}
				}
			});
		} catch (Exception ex) {
			LogUtil.e(getClass(), "init", ex);
		}

	}

	/**
	 * Opens the picker for one fixed row. Request codes 100, 200, 300 and 901 select the matching
	 * branch in onActivityResult, and the option lists come from addListCardStatus. Other view ids
	 * do nothing.
	 */
	public void relativeClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.filter_relative_card_status:
				startIntentToFilterListActivity(tv_card_status_title.getText().toString(),
						tv_card_status_value.getText().toString(), list_card_status, 100);
				break;
			case R.id.filter_relative_sell_type:
				startIntentToFilterListActivity(tv_sell_type_title.getText().toString(),
						tv_sell_type_value.getText().toString(), list_sell_type, 200);
				break;
			case R.id.filter_relative_bargain_type:
				startIntentToFilterListActivity(tv_is_bargin_title.getText().toString(),
						tv_is_bargin_value.getText().toString(), list_is_bargin, 300);
				break;
			case R.id.filter_relative_is_grade:
				startIntentToFilterListActivity(text_grade_type_title.getText().toString(),
						text_grade_type_value.getText().toString(), list_is_grade, 901);
				break;
			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "relativeClick", ex);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every branch below requires RESULT_OK, so a cancelled picker leaves the selection and
		// screen unchanged. Each handled branch, except a category pick that matches the current
		// one, ends in SendDataBack, so one pick closes this screen with the updated JSON.
		super.onActivityResult(requestCode, resultCode, data);
		try {
			if (requestCode == 100 && resultCode == Activity.RESULT_OK) {// filter_relative_card_status
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				tv_card_status_value.setText(selectText);
				// Position 0 gives "1"; any other position, including the -1 default when
				// selectPos is missing, gives "-2".
				String tagId = "-2";// 已售出
				if (selectPos == 0) {
					tagId = "1";// 在售
				}
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.STATUS));
				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.STATUS), tagId);
				SendDataBack();
			} else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {// filter_relative_sell_type
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				tv_sell_type_value.setText(selectText);
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.BYWAY));
				// Position 0 gives "1" and shows the bargain row. Position 1 gives "2", hides that
				// row and removes any BARGAIN entry, since bargaining applies only to "1".
				String tagId = "2";// 拍卖
				if (selectPos == 0) {
					tagId = "1";// 一口价
				}
				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.BYWAY), tagId);
				if (selectPos == 0) {
					rl_filter_is_bargin.setVisibility(View.VISIBLE);
				} else if (selectPos == 1) {
					rl_filter_is_bargin.setVisibility(View.GONE);
					tv_is_bargin_value.setText("");
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.BARGAIN));
				}
				LogUtil.v(getClass(), "----------------------------------------");
				SendDataBack();
			} else if (requestCode == 300 && resultCode == Activity.RESULT_OK) {// filter_relative_bargain_type
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				tv_is_bargin_value.setText(selectText);
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.BARGAIN));
				// Position 0 gives "1" and anything else "0", the two values setDefaultData maps
				// back to labels.
				String tagId = "0";// 不可议价
				if (selectPos == 0) {
					tagId = "1";// 可议价
				}
				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.BARGAIN), tagId);
				SendDataBack();
			} else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {// select_text
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				// tv_value and selectedFieldName were set by the last row click, so this updates
				// that row, and selectPos indexes the row condition's options as returnTypeName
				// listed them. A fieldName outside the five checked below is displayed but not
				// stored.
				tv_value.setText(selectText);
				FilterCondition filterCondition = (FilterCondition) tv_value.getTag(R.id.filter_condition);
				String tagId = filterCondition.listFilterConditions.get(selectPos).tagId;
				if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.COMPANY))) {
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.COMPANY));
					addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.COMPANY), tagId);
				} else if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SERIES))) {
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.SERIES));
					addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.SERIES), tagId);
				} else if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.SPECIES))) {
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.SPECIES));
					addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.SPECIES), tagId);
				} else if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.YEAR))) {
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.YEAR));
					addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.YEAR), tagId);
				} else if (selectedFieldName.equals(FilterEnum.re(FilterEnum.CardEnum.PHASE))) {
					delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.PHASE));
					addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.PHASE), tagId);
				}
				SendDataBack();
			} else if (requestCode == 500 && resultCode == Activity.RESULT_OK) { // category
				// Picking the value already shown returns without sending a result. Otherwise the
				// old column, the category and every condition entry are removed before the new
				// COLUMN is added, since those conditions belonged to the old column.
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				String tag_value_text = tv_category_value.getText().toString();
				// 类别及其下的筛选条件、牌种都要拿掉
				if (tag_value_text.equals(selectText)) {
					return;
				}
				tv_category_value.setText(selectText);
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.CATEGORY));
				
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.YEAR));
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.PHASE));
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.SERIES));
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.COMPANY));
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.SPECIES));
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.COLUMN));// Column
				String tagId = returnCategoryId().get(selectPos);

				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.COLUMN), tagId);
				// 牌种重置
				int childCounts = ll_line_layout_conditions.getChildCount();
				LogUtil.v(getClass(), "onActivityResult---childCounts:" + childCounts);
				if (childCounts > 1) {
					ll_line_layout_conditions.removeViews(1, childCounts - 1);
				}
				// For "remove-667" only the little-category row is added; its condition rows wait
				// for the 600 result.
				if (tagId.equals("remove-667")) {// 如果是万智卡
					addLittleCategoryConditionView();// category变二级
				} else {
					childCondtions = new FilterCondition();
					Log.d("childCondtionsTag", "pos:" + selectPos);
					// Turns the picker position into a listCondtions index by subtracting 1 to 5
					// depending on its range: 3 gives 2, 9 gives 7, 12 gives 9 and 20 gives 15.
					// For positions 8 to 10, setFilterList also replaces the whole selection with
					// STATUS "1" plus COLUMN set to the tag at that index.
					int select_text_pos = 0;
					if (selectPos > 0 && selectPos < 7) {
						select_text_pos = selectPos - 1;
					} else if (selectPos > 7 && selectPos < 11) {
						select_text_pos = selectPos - 2;
						setFilterList(listCondtions.get(select_text_pos).tagId);// 带有牌种的筛选
					} else if (selectPos > 11 && selectPos < 14) {
						select_text_pos = selectPos - 3;
					} else if (selectPos > 14 && selectPos < 17) {
						select_text_pos = selectPos - 4;
					} else {
						select_text_pos = selectPos - 5;
					}
					Log.d("childCondtionsTag", "select_text_pos:" + select_text_pos);

					childCondtions = listCondtions.get(select_text_pos);
					addConditionsView();
				}
				SendDataBack();
			} else if (requestCode == 600 && resultCode == Activity.RESULT_OK) { // littleCategory
				// Replaces the CATEGORY entry, which goes to index 1 after Column. It then trims
				// the rows below the little-category row and builds rows for the chosen child of
				// childCondtionsWanZhiKa; selectPos indexes the same list returnLittleCategoryName
				// labelled.
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				tv_little_category_value.setText(selectText);
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.CATEGORY));
				String tagId = childCondtionsWanZhiKa.listFilterConditions.get(selectPos).tagId;
				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.CATEGORY), tagId);

				// category下面的东西要删除
				int childCounts = ll_line_layout_conditions.getChildCount();
				LogUtil.v(getClass(), "onActivityResult---childCounts2:" + childCounts);
				if (childCounts > 2) {
					ll_line_layout_conditions.removeViews(2, childCounts - 2);
				}
				childCondtions = new FilterCondition();
				childCondtions = childCondtionsWanZhiKa.listFilterConditions.get(selectPos);
				addConditionsView();
				SendDataBack();
			}else if (requestCode == 901 && resultCode == Activity.RESULT_OK) { // 是否评级
				String selectText = data.getStringExtra("selectText");
				int selectPos = data.getIntExtra("selectPos", -1);
				text_grade_type_value.setText(selectText);
				String tagId = "";
				delFilterListByFieldName(FilterEnum.re(FilterEnum.CardEnum.ISGRADE));
				// Positions follow list_is_grade: 0 (empty) gives "-1", 1 gives "1" and any other
				// gives "0"; setDefaultData maps these back to the same labels.
				if (selectPos == 0){
					tagId = "-1";
				}else if (selectPos ==1){
					tagId = "1";
				}else {
					tagId = "0";
				}
				
				addDataToFilterList(FilterEnum.re(FilterEnum.CardEnum.ISGRADE), tagId);
				
				SendDataBack();
			}
		} catch (Exception ex) {
			LogUtil.e(getClass(), "onActivityResult", ex);
		}
	}

	/**
	 * The order of each list is fixed against onActivityResult, which turns selectPos into a tag
	 * id; position 0 of list_sell_type, for example, becomes BYWAY "1".
	 */
	private void addListCardStatus() {
		try {
			// 卡牌状态
			list_card_status.add(getResources().getString(R.string.strings_filter_card_status_selling));
			list_card_status.add(getResources().getString(R.string.strings_filter_card_status_selled));

			// 出售方式
			list_sell_type.add(getResources().getString(R.string.strings_filter_unchanged_price));
			list_sell_type.add(getResources().getString(R.string.strings_filter_auction));

			// 价格是否可砍
			list_is_bargin.add(getResources().getString(R.string.strings_filter_yes));
			list_is_bargin.add(getResources().getString(R.string.strings_filter_no));
			
			// 是否评级
			list_is_grade.add(getResources().getString(R.string.strings_filter_empty));
			list_is_grade.add(getResources().getString(R.string.strings_filter_yes1));
			list_is_grade.add(getResources().getString(R.string.strings_filter_no1));
		} catch (Exception ex) {
			LogUtil.e(getClass(), "addListCardStatus", ex);
		}
	}

	/**
	 * Configures the shared header by hiding the search box and showing the title bar. Back
	 * finishes without setting a result, while the right button returns the current selection
	 * through SendDataBack.
	 */
	private void changeHeader() {
		try {
			View headerView = findViewById(R.id.header_item);
			headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
			ImageButton back = (ImageButton) headerView.findViewById(R.id.image_back);
			Button btn_right = (Button) headerView.findViewById(R.id.btn_right);
			btn_right.setVisibility(View.VISIBLE);
			TextView post_title_name = (TextView) headerView.findViewById(R.id.post_title_name);
			post_title_name.setText(getResources().getText(R.string.strings_filter_title));
			back.setVisibility(View.VISIBLE);

			btn_right.setText(getResources().getText(R.string.confirm));

			// 返回
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(FilterActivity.this);
				}
			});

			btn_right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SendDataBack();
				}
			});

		} catch (Exception ex) {
			Util.showLog(FilterActivity.class, "changeHeader", ex);
		}
	}

	/**
	 * Puts the current list_filter_selected, serialised as JSON, under "jsonValue" with RESULT_OK
	 * and closes the screen; this string has the shape setDefaultData reads on the next open.
	 */
	private void SendDataBack() { // 发送参数回去
		try {
			Intent intent = new Intent();
			intent.putExtra("jsonValue", getListFilterJsonData());
			FilterActivity.this.setResult(Activity.RESULT_OK, intent);
			finish();
			Util.ActivityExit(FilterActivity.this);
		} catch (Exception ex) {
			LogUtil.e(getClass(), "SendDataBack", ex);
		}
	}

	@Override
	public String getActivitySimpleName() {
		return "FilterActivity";
	}

}
