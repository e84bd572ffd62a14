/*
 * Shows a list of option strings from the caller and returns the option the user taps. onCreate
 * reads the page title, the current choice, the option list, a parallel list of row kinds and
 * isRemove from the intent, then builds the header and the list. FilterAdapter draws each row. It
 * shows a checkbox only on rows whose kind is "Column" and checks the row whose text equals
 * hasSelectedText. A tap either opens a dialog for typing a custom name (one specific option on
 * the shipping-company page) or finishes with selectText and selectPos. It also sends a
 * within-group index selectPos1 when row kinds are given.
 */
package com.callavio.card;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

import java.util.List;

/**
 * 筛选条件列表
 */
public class FilterListActivity extends BaseActivity {
	private ListView filter_listview;
	private FilterAdapter filterAdapter;
	private String textPageTitle;
	/**
	 * Row labels, shown in the list and returned as selectText. Indexes match filterFiledList
	 * position by position.
	 */
	private List<String> filterList;
	/**
	 * Kind of each row. Only rows marked "Column" get a checkbox and react to a normal tap; other
	 * rows ignore taps.
	 */
	private List<String> filterFiledList;
	private Boolean isRemove = false;
	/**
	 * The current choice. Rows whose text equals it are checked and all others unchecked. When it
	 * is empty, checkbox states are left untouched.
	 */
	private String hasSelectedText;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_filter_list);
		Intent intent =getIntent();
		// getExtras() is called directly, so the intent must carry extras.
		hasSelectedText= intent.getExtras().getString("hasSelectedText");
		textPageTitle= intent.getExtras().getString("pageTitle");
		filterList = intent.getStringArrayListExtra("filterList");
		filterFiledList = intent.getStringArrayListExtra("filterFiledList");
		isRemove = intent.getBooleanExtra("isRemove", false);
		// filterList must be present, since it is dereferenced here for logging.
		Log.d("filterTag", "filterList:" + filterList.toString() + "----filterListSiz:" + filterList.size());
		changeHeader();
		initListView();
	}

	private void initListView() {
		try {
			int filterListCount = filterList.size();
			filter_listview = (ListView) findViewById(R.id.filter_listview);
			filterAdapter = new FilterAdapter(filterList, filterFiledList);
			filter_listview.setAdapter(filterAdapter);
			filter_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
					// Special case: when the tapped label matches the
					// market_new_strings_type8_chinese string and the page title matches the
					// ship-company string, the user types a company name. That name, not the
					// label, becomes selectText.
					if (filterList.get(position).equals(getResources().getString(R.string.market_new_strings_type8_chinese))
							&&textPageTitle.equals(getResources().getString(R.string.strings_ship_company_names))){
						final AlertDialog dialog = new AlertDialog.Builder(FilterListActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
						// Cannot be cancelled, so the dialog only closes through OK with non-empty
						// text.
						dialog.setCancelable(false);
						View otherView = FilterListActivity.this.getLayoutInflater().inflate(R.layout.add_other_express_company, null);
						final EditText et_content = (EditText) otherView.findViewById(R.id.other_et_press_name);
						Button bt_ok = (Button) otherView.findViewById(R.id.other_bt_ok);
						dialog.setView(otherView);
						dialog.show();

						bt_ok.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								String otherCompany = et_content.getText().toString();
								if (!TextUtils.isEmpty(otherCompany)){
									dialog.dismiss();
									// view is the tapped row, captured as final. Its holder's
									// checkbox is ticked before the screen finishes.
									CheckBox cb = ((CardListHolder) view.getTag()).ckBox;
									Intent intent = new Intent();
									intent.putExtra("selectText",otherCompany);
									intent.putExtra("selectPos",position);
									cb.setChecked(true);
									setResult(RESULT_OK, intent);
									finish();
									Util.ActivityExit(FilterListActivity.this);
								}else{
									ToastManager.showToast(FilterListActivity.this,getResources().getString(R.string.strings_express_pl_input_name));
								}

							}
						});
					}else{
						int pos = 0;
						// When row kinds are given, taps on rows that are not "Column" do nothing.
						// With no kinds list, every row can be chosen.
						if (filterFiledList != null && !filterFiledList.get(position).equals("Column"))
							return;
						CheckBox cb = ((CardListHolder) view.getTag()).ckBox;
						Intent intent = new Intent();
						intent.putExtra("selectText", filterList.get(position));
						// 按分组行的位置换算出组内的序号
						if (filterFiledList != null && filterFiledList.size() > 0) {
							if (position > 0 && position < 7) {
								pos = position - 1;
							} else if (position > 7 && position < 10) {
								pos = position - 2;
							} else if (position > 10 && position < 13) {
								pos = position - 3;
							} else if (position > 13 && position < 17) {
								pos = position - 4;
							} else {
								pos = position - 5;
							}
							intent.putExtra("selectPos1", pos);
						} else {
							// Without row kinds, pos equals the position and only selectPos is
							// sent.
							pos = position;
						}
						intent.putExtra("selectPos", position);
						Log.d("itemSelectTag", "selectText:" + filterList.get(position) + "--------selectPos:" + position + "------pos:" + pos);
						cb.setChecked(true);
						setResult(RESULT_OK, intent);
						finish();
						Util.ActivityExit(FilterListActivity.this);
					}


				}
			});
		} catch (Exception e) {
			LogUtil.e(getClass(), "initListView", e);
		}
	}

	class FilterAdapter extends BaseAdapter {
		private List<String> list;
		private List<String> filedList;
		private LayoutInflater inflater;

		// 构造函数
		public FilterAdapter(List<String> list, List<String> filedList) {
			// Inflater taken from the enclosing activity, used to inflate each new row.
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.list = list;
			this.filedList = filedList;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CardListHolder holder = null;
			try {
				// Rows are recycled. Child views are looked up once, kept in a holder and reused
				// later through the view's tag.
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.filter_list_adapter_item, null);
					holder = new CardListHolder();

					holder.textItemTitle = (TextView) convertView.findViewById(R.id.text_item_title);
					holder.ckBox = (CheckBox) convertView.findViewById(R.id.text_check_box);
					holder.view_line_filter_list= (TextView) convertView.findViewById(R.id.view_line_filter_list);
					convertView.setTag(holder);

				} else {
					holder = (CardListHolder) convertView.getTag();
				}

				holder.textItemTitle.setText(list.get(position));
				// Only changes the checkbox when there is a current choice; otherwise a recycled
				// row keeps its earlier checked state.
				if (!TextUtils.isEmpty(hasSelectedText)){
					if (list.get(position).equals(hasSelectedText)){
						holder.ckBox.setChecked(true);
					}else{
						holder.ckBox.setChecked(false);
					}
				}
				// Reads filedList at every position, so the adapter needs one kind entry per row.
				// Any exception here is caught and logged, and the row is returned as it is.
				if (!filedList.get(position).equals("Column")) {
					holder.ckBox.setVisibility(View.GONE);
					holder.textItemTitle.setTextSize(16f);
				} else {
					holder.ckBox.setVisibility(View.VISIBLE);
					holder.textItemTitle.setTextSize(16f);
				}
				// The divider is hidden on the first row, so lines appear only between rows.
				if (position ==0){
					holder.view_line_filter_list.setVisibility(View.GONE);
				}else {
					holder.view_line_filter_list.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				LogUtil.e(getClass(),"getView",e);
			}
			return convertView;
		}
	}

	/**
	 * Holder kept as each row's tag. The click handler reads the checkbox from it to tick the
	 * chosen row.
	 */
	static class CardListHolder {
		CheckBox ckBox;
		TextView textItemTitle;
		TextView view_line_filter_list;
	}

	/**
	 * 改变header样式
	 */
	private void changeHeader() {
		try {
			// The title comes from the pageTitle extra. The back arrow finishes with no result
			// set.
			View view = findViewById(R.id.header_item);

			view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
			view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

			ImageButton ibBack = (ImageButton) view.findViewById(R.id.image_back);
			ibBack.setVisibility(View.VISIBLE);
			TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
			tvTitle.setText(textPageTitle);

			ibBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
					Util.ActivityExit(FilterListActivity.this);
				}
			});
		} catch (Exception e) {
			Util.showLog(FilterListActivity.class, "changeHeader", e);
		}
	}

	@Override
	public String getActivitySimpleName() {
		// Returns the fully qualified class name.
		return FilterListActivity.class.getName();
	}

}
