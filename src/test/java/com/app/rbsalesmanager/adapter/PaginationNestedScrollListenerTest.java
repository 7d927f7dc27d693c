/*
 * Checks PaginationNestedScrollListener while it watches a NestedScrollView that holds a
 * RecyclerView below tall content. It should call loadMoreItems only when the scroll reaches the
 * bottom and neither isLoading nor isLastPage is true. The anonymous subclass reads the test's
 * loading and lastPage fields, so flipping them between scrolls changes its answers. It counts
 * each call in requests. Rows is a fixed-count adapter of 50-pixel rows, so the list has a known
 * height.
 */
package com.app.rbsalesmanager.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaginationNestedScrollListenerTest {

    /**
     * Count of loadMoreItems calls so far.
     */
    private int requests;
    private boolean loading;
    private boolean lastPage;

    @Test
    public void asksForTheNextPageOnlyAtTheBottomWhenNotLoadingOrOnTheLastPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As UnqualifiedLeadActivity: a list under other content, inside a NestedScrollView.
        NestedScrollView scroll = new NestedScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // A 2000-pixel spacer makes the content taller than the scroll view, giving a real scroll
        // range. The five 50-pixel rows add 250 pixels below it.
        content.addView(new TextView(activity), new LinearLayout.LayoutParams(100, 2000));
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new Rows(5));
        content.addView(list);
        scroll.addView(content);
        activity.setContentView(scroll);
        scroll.setOnScrollChangeListener(new PaginationNestedScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                requests++;
            }

            @Override
            public int getItemSize() {
                return list.getAdapter().getItemCount();
            }

            @Override
            public boolean isLastPage() {
                return lastPage;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public int getTotalPageCount() {
                return 2;
            }
        });
        // Running the pending layout pass gives real measured heights before bottom is computed.
        shadowOf(Looper.getMainLooper()).idle();
        // The largest scroll offset is content height minus viewport height. For example, with
        // 2250 pixels of content and an 800-pixel viewport, bottom is 1450 and the halfway offset
        // is 725.
        int bottom = content.getMeasuredHeight() - scroll.getMeasuredHeight();

        // Halfway down is not the bottom, so no request yet.
        scroll.scrollTo(0, bottom / 2);
        assertEquals(0, requests);
        scroll.scrollTo(0, bottom);
        assertEquals(1, requests);

        // Scrolling back to 0 first makes the next scrollTo a real change, since scrolling to the
        // current offset reports no scroll change. At the bottom, loading must block the request.
        loading = true;
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, bottom);
        assertEquals(1, requests);

        loading = false;
        // With loading cleared, being on the last page alone must still block the request.
        lastPage = true;
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, bottom);
        assertEquals(1, requests);
    }

    /**
     * Every row is a 100 by 50 TextView with nothing bound, so only the count and size matter.
     */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Rows(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
