// Stand-in for TransformersLayout: a horizontally scrolling grid (lines rows, spanCount columns a page) with a
// scroll bar drawn under it when the items do not fit.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;

import java.util.List;

public class TransformersLayout extends LinearLayout {
    public interface OnTransformersItemClickListener {
        void onItemClick(int position);
    }

    private final RecyclerView recycler;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TransformersOptions options = new TransformersOptions.Builder().build();
    private OnTransformersItemClickListener clickListener;

    public TransformersLayout(Context context) {
        this(context, null);
    }

    /**
     * The library's layout also takes its grid and scroll bar options from XML attributes; this
     * stub passes attrs only to LinearLayout, so options come solely from apply(), and until then
     * the builder defaults give a zero-height bar that is never drawn.
     */
    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        recycler = new RecyclerView(context);
        recycler.setOverScrollMode(OVER_SCROLL_NEVER);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TransformersLayout apply(TransformersOptions options) {
        this.options = options;
        setPadding(0, 0, 0, options.barTopMargin + options.barHeight + options.barBottomMargin);
        if (options.pagingMode && recycler.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(recycler); // once: a screen may apply again
        return this;
    }

    public TransformersLayout addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        clickListener = listener;
        return this;
    }

    public <T> void load(List<T> data, TransformersHolderCreator<T> creator) {
        recycler.setLayoutManager(new GridLayoutManager(getContext(), options.lines, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(new RecyclerView.Adapter<Holder<T>>() {
            @NonNull
            @Override
            public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return creator.createHolder(LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
                holder.itemView.getLayoutParams().width = recycler.getLayoutManager().getWidth() / options.spanCount;
                holder.itemView.setOnClickListener(v -> {
                    if (clickListener != null) clickListener.onItemClick(holder.getBindingAdapterPosition());
                });
                holder.onBind(getContext(), data, data.get(position), position); // after the row's listener, as the library: a holder may set its own
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int range = recycler.computeHorizontalScrollRange(), extent = recycler.computeHorizontalScrollExtent();
        if (options.barHeight <= 0 || range <= extent) return;
        TransformersOptions o = options;
        float left = (getWidth() - o.barWidth) / 2f, top = recycler.getBottom() + o.barTopMargin;
        paint.setColor(o.trackColor);
        canvas.drawRoundRect(left, top, left + o.barWidth, top + o.barHeight, o.barRadius, o.barRadius, paint);
        float thumb = o.thumbFixedMode ? o.thumbWidth : o.barWidth * extent / (float) range;
        float x = left + (o.barWidth - thumb) * recycler.computeHorizontalScrollOffset() / (float) (range - extent);
        paint.setColor(o.thumbColor);
        canvas.drawRoundRect(x, top, x + thumb, top + o.barHeight, o.barRadius, o.barRadius, paint);
    }
}
