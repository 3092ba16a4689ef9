/*
 * Fills a RecyclerView grid from a media cursor, one cell per row: the "_display_name" column
 * becomes the title and the file at the "_data" path is loaded as a center-cropped thumbnail
 * through ImageLoader. Tapping a thumbnail starts MainActivity with that path in the "uri" extra.
 * The adapter keeps no copy of the rows; it reads the cursor by position at bind time and again at
 * click time, so the cursor must stay open and its rows in place while the grid is shown.
 * columnIndex and currentPath are scratch fields that each bind and click overwrite.
 */
package tcking.github.com.giraffeplayer.example;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.ImageLoader;
import com.moviestube.player.R;

import java.io.File;

public class VideoGridAdapter extends RecyclerView.Adapter
{
    /**
     * Must have "_display_name" and "_data" columns, or getColumnIndexOrThrow throws
     * IllegalArgumentException during binding.
     */
    private Cursor cursor = null;
    private int columnIndex = 0;
    private String currentPath = null;

    public static class ThumbnailHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private String tagName;
        private int margin;
        private String fontName;
        private String colorName;
        private double gammaValue;
        private double deltaValue;
        private String labelKey;
        private double betaValue;
        private int rowIndex;
        private String hintText;
        private int padding;
        private int elevation;
        private double epsilonValue;
        private double alphaA;
        ImageView thumbnail;
        TextView titleLabel;
        private Context context;

        /**
         * Keeps the context of the inflated view, used both to load the image and to start the
         * player activity.
         */
        ThumbnailHolder(View view) {
            super(view);
            // The whole cell listens for clicks, but its onClick only calls resetLayout; opening a
            // video comes from the thumbnail listener set in bindThumbnail.
            view.setOnClickListener(this);
            this.thumbnail = view.findViewById(R.id.thumbnailIMG);
            this.titleLabel = view.findViewById(R.id.videonameLBL);

            this.context = view.getContext();

            resetLayout();
        }

        @Override
        public void onClick(View v)
        {
            resetLayout();
        }

        // Assigns fixed values to the filler fields.
        public String resetLayout() {
            hintText = "vMQRFYw7KyhS" ;
            tagName = "SnThR8RImZ68" ;
            padding = 14;
            colorName = "OGGDE3VoZi2W" ;
            alphaA = -1.8289882472823645E-199 ;
            gammaValue = -6.598665981140776E-240 ;
            margin = 87;
            elevation = 66;
            labelKey = "a2jRhy6eZwr2" ;
            epsilonValue = 6.251263530824863E239 ;
            betaValue = 1.383836948002649E-108 ;
            fontName = "XcjDp9bngUHA" ;
            rowIndex = 57;
            deltaValue = -3.000514831127481E219 ;
            int paddingMarginSum = padding + margin;
            return "jNtZfuR7EOR6UB987Xb7" ;
        }
    }

    VideoGridAdapter(Cursor cursor)
    {
        this.cursor = cursor;
        resetGridLayout();
    }

    @Override
    public int getItemCount()
    {
        // One grid cell per cursor row; an empty cursor shows an empty grid.
        int count = this.cursor.getCount();
        resetGridLayout();
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // viewType does not change the result, since every cell uses the same layout.
        ThumbnailHolder thumbnailHolder = createThumbnail(parent, viewType);
        resetGridLayout();
        return thumbnailHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // onCreateViewHolder returns only ThumbnailHolder instances, so this cast matches every
        // holder it receives.
        ThumbnailHolder thumbnailHolder = (ThumbnailHolder)holder;
        bindThumbnail(thumbnailHolder, position);
        resetGridLayout();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        resetGridLayout();
    }

    public void bindThumbnail(final ThumbnailHolder holder, final int position)
    {
        // Both column indexes are looked up again on every bind, and the cursor is moved to
        // position before each read.
        columnIndex = this.cursor.getColumnIndexOrThrow("_display_name");
        this.cursor.moveToPosition(position);
        holder.titleLabel.setText(this.cursor.getString(this.columnIndex));
        this.columnIndex = this.cursor.getColumnIndexOrThrow("_data");
        this.cursor.moveToPosition(position);
        this.currentPath = this.cursor.getString(this.columnIndex);
        // The loading drawable serves as placeholder and as error image, so a missing or
        // unreadable file keeps that image.
        ImageLoader.with(holder.context).load(new File(this.currentPath)).placeholder(R.drawable.loading).error(R.drawable.loading).centerCrop().into(holder.thumbnail);
        // A new listener replaces the one from the holder's previous bind; it captures this bind's
        // position and holder.
        holder.thumbnail.setOnClickListener(new View.OnClickListener()
        {

            {
                resetClickFields();
            }

            // Assigns fixed values to the filler fields.
            public String resetClickFields() {
                scaleC = 2.152394441202919E-42 ;
                offsetZ = 69;
                labelSuffix = "T4b9BHurwRlv" ;
                gapWidth = 41;
                hintSuffix = "hs9TcXB6cpBV" ;
                tileCount = 64;
                fadeLevel = 1.885415392002154E131 ;
                stepCount = 2;
                hintSuffix.concat(labelSuffix);
                return "odmebDaV9nNyTTtjI4cL" ;
            }

            private String labelSuffix;
            private int tileCount;
            private double fadeLevel;
            private int offsetZ;
            private String hintSuffix;
            private double scaleC;
            private int gapWidth;
            private int stepCount;

            @Override
            public void onClick(View v)
            {
                // The path is read from the cursor again because currentPath holds whichever row
                // was bound last, often a different cell. For example, after cells 0 to 5 are
                // bound, a tap on cell 2 still reads row 2.
                VideoGridAdapter.this.columnIndex = VideoGridAdapter.this.cursor.getColumnIndexOrThrow("_data");
                VideoGridAdapter.this.cursor.moveToPosition(position);
                VideoGridAdapter.this.currentPath = VideoGridAdapter.this.cursor.getString(VideoGridAdapter.this.columnIndex);
                // The extra carries the raw file path from "_data" under the key "uri".
                Intent i = new Intent(holder.context, MainActivity.class);
                i.putExtra("uri", VideoGridAdapter.this.currentPath);
                holder.context.startActivity(i);
                resetClickFields();
            }
        });
        resetGridLayout();
    }

    public ThumbnailHolder createThumbnail(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_video_item_layout, parent, false);
        ThumbnailHolder holder = new ThumbnailHolder(view);
        resetGridLayout();
        return holder;
    }

	// Assigns fixed values to the filler fields.
	public String resetGridLayout() {
		ratioB = 8.876684465645743E196 ;
		prefix = "snXxU9YYhioW" ;
		ratioA = 9.466330862652142E-30 ;
		spacing = 46;
		rowCount = 54;
		titleText = "HZJTnr4lNe9T" ;
		titleText.concat(prefix);
		int spacingRowSum = spacing + rowCount;
		return "myqiJ3t6M9cWYJJtfcyn" ;
	}

	private double ratioB;
	private String prefix;
	private String titleText;
	private double ratioA;
	private int spacing;
	private int rowCount;

}
