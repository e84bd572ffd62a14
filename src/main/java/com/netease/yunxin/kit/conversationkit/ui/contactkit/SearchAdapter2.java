/*
 * Shows conversations in a RecyclerView and narrows them by a case-insensitive name match through
 * the Filterable contract. appendList supplies the source list, getFilter().filter(text) computes
 * matches, and publishResults swaps the displayed list, refills mSearchResult, notifies the
 * filtrate listener and redraws. Rows bind from mFilterList, and a click hands the caller the row
 * position together with that same list. The isEmpty flag carries the blank-query case from the
 * filtering step to the publishing step.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter2 extends RecyclerView.Adapter<SearchAdapter2.SearchViewHolder>
    implements Filterable {
  private Context mContext;
  /**
   * Set when a blank query is filtered, and reset once publishResults has consumed it.
   */
  private boolean isEmpty = false;
  private List<ConversationBean> mSourceList = new ArrayList<>();
  private List<ConversationBean> mFilterList = new ArrayList<>();
  /**
   * Matches of the last non-blank query; a blank query leaves it empty even though every
   * conversation is displayed. getSearchResult and the filtrate listener receive this same
   * instance, so they see later refills.
   */
  private List<ConversationBean> mSearchResult = new ArrayList<>();
  private OnItemClickListener mOnItemClickListener = null;
  private OnItemFiltrateListener mOnItemFiltrateListener = null;

  public SearchAdapter2(Context context) {
    mContext = context;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public void setOnFiltrateListener(OnItemFiltrateListener listener) {
    mOnItemFiltrateListener = listener;
  }

  /**
   * Both lists take the caller's reference, so the whole list shows until a filter runs; nothing
   * here calls notifyDataSetChanged, so the caller must refresh the view.
   */
  public void appendList(List<ConversationBean> list) {
    mSourceList = list;
    mFilterList = list;
  }

  public List<ConversationBean> getSearchResult() {
    return mSearchResult;
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {
        // Trimming makes a whitespace-only query count as blank.
        String constraintKey = charSequence.toString().trim();
        List<ConversationBean> resultList;
        if (constraintKey.isEmpty()) {
          resultList = mSourceList;
          isEmpty = true;
        } else {
          List<ConversationBean> filteredList = new ArrayList<>();
          for (ConversationBean bean : mSourceList) {
            // Both sides are lower-cased, so query 'Ann' matches the name 'joanna'.
            if (bean.infoData.getName().toLowerCase().contains(constraintKey.toLowerCase())) {
              filteredList.add(bean);
            }
          }
          // performFiltering runs on a worker thread, so the rows keep reading mFilterList until
          // publishResults replaces it on the UI thread.
          resultList = filteredList;
        }
        Log.i(
            "onItemClick",
            "performFiltering=" + resultList.size() + "=======" + mSearchResult.size());
        FilterResults filterResults = new FilterResults();
        filterResults.values = resultList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        mFilterList = (List<ConversationBean>) filterResults.values;
        // A blank query displays the full source list but reports no search result, so
        // mSearchResult is cleared instead of filled.
        if (isEmpty) {
          mSearchResult.clear();
          isEmpty = false;
        } else {
          mSearchResult.clear();
          // Only non-null, non-empty results are copied, so mSearchResult ends up empty for a
          // query with no matches.
          if (mFilterList != null && mFilterList.size() > 0) mSearchResult.addAll(mFilterList);
        }
        if (mOnItemFiltrateListener != null) {
          mOnItemFiltrateListener.onFiltrateResult(mSearchResult);
        }
        Log.i("onItemClick", "publishResults=" + mFilterList);
        // Full refresh, because the new list can differ in size and order from the old one.
        notifyDataSetChanged();
      }
    };
  }

  @Override
  public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fun_conversation_view_holder, parent, false);
    return new SearchViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull SearchViewHolder holder, final int position) {
    // Positions index mFilterList, the same list getItemCount measures.
    ConversationBean bean = mFilterList.get(position);
    holder.avatarView.setData(bean.infoData.getAvatar(), bean.infoData.getName());
    holder.nameTv.setText(bean.infoData.getName());
    long timeStamp = bean.infoData.getTime();
    String time = TimeFormatUtils.formatMillisecond(mContext, timeStamp);
    holder.timeTv.setText(time);
    holder.messageTv.setText(bean.infoData.getContent());
    holder.rootView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (mOnItemClickListener != null) {
              // position is the value captured when the row was bound, and the listener receives
              // the list displayed at click time.
              mOnItemClickListener.onItemClick(position, mFilterList);
            }
          }
        });
  }

  @Override
  public int getItemCount() {
    // Reports zero rows when mFilterList is null, for example after appendList(null).
    return mFilterList != null ? mFilterList.size() : 0;
  }

  static class SearchViewHolder extends RecyclerView.ViewHolder {

    FrameLayout rootView;
    ContactAvatarView avatarView;
    TextView nameTv;
    TextView timeTv;
    TextView messageTv;

    public SearchViewHolder(@NonNull View itemView) {
      super(itemView);
      rootView = itemView.findViewById(R.id.rootLayout);
      avatarView = itemView.findViewById(R.id.avatarView);
      nameTv = itemView.findViewById(R.id.nameTv);
      timeTv = itemView.findViewById(R.id.timeTv);
      messageTv = itemView.findViewById(R.id.messageTv);
    }
  }

  public interface OnItemClickListener {
    void onItemClick(int position, List<ConversationBean> filteredList);
  }

  public interface OnItemFiltrateListener {
    void onFiltrateResult(List<ConversationBean> list);
  }
}
