/*
 * Supplies grid rows for an AdapterView: each row is an inflated row_grid layout whose grid_image
 * ImageView gets its picture from Picasso, loaded from the URL at the same position in imageUrls.
 * The row count comes from titles alone, and getItem returns the title at the position, so both
 * lists are read by the same index and imageUrls must be at least as long as titles. Rows are
 * recycled through a ViewHolder stored in each row's tag, so findViewById runs once per inflated
 * row.
 */
package tcking.github.com.giraffeplayer.example;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.moviestube.player.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

    private int count;
    private int total;
    private String tag;
    private int index;
    private String label;
    private double ratio;
    private int offset;
    private String token;
    private int limit;
    private String code;
    private int step;
    private double scale;
    private double weight;
    private double factor;
    private String hint;
    private String note;
    private int level;
    private String prefix;
    private double rate;
    private double bias;
    private double gain;
    private int depth;
    private String caption;
    private String marker;
    private double delta;
    private int width;
    private double margin;
    public ArrayList titles;
    public ArrayList imageUrls;

    public Activity activity;

    /**
     * Keeps the caller's list objects, not copies, so later edits to them show up in getCount and
     * getView; elements are cast to String on read, so other types fail with ClassCastException.
     */
    public ImageAdapter(Activity activity, ArrayList titles, ArrayList images) {

        this.titles = titles;
        this.imageUrls = images;
        this.activity = activity;

        resetFields();
    }

    public String getTitle(int i) {
        // Throws IndexOutOfBoundsException for a position outside titles.
        String title = (String) titles.get(i);

        resetFields();
        return title;
    }

    @Override
    public int getCount() {
        // The grid's size depends on titles only; an empty titles list gives an empty grid.
        int size = titles.size();

        resetFields();
        return size;
    }

    @Override
    public Object getItem(int position) {
        String item = getTitle(position);

        resetFields();
        return item;
    }

    @Override
    public long getItemId(int position) {


        // Every item reports id 0, so ids cannot tell items apart.
        resetFields();
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder;
        LayoutInflater inflater = activity
                .getLayoutInflater();
        // A null convertView means there is no recycled row: inflate one, find its ImageView once
        // and keep it in a new ViewHolder in the row's tag. A recycled row already carries its
        // holder in the tag.
        if (row == null) {
            holder = new ViewHolder();
            // Inflating with a null parent ignores the layout params declared on row_grid's root,
            // the lint warning the annotation suppresses.
            row = inflater.inflate(R.layout.row_grid, null);
            holder.imageView = row.findViewById(R.id.grid_image);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // Runs for new and recycled rows alike, so a reused row gets the image for its new
        // position; the URL at position must exist in imageUrls or get throws.
        Picasso.with(activity).load((String) imageUrls.get(position))
                .into(holder.imageView);


        resetFields();
        return row;
    }

    /**
     * Caches the row's ImageView so a recycled row can be rebound without searching its view tree
     * again.
     */
    public static class ViewHolder {
        private int count;
        private int total;
        private double ratio;
        private double scale;
        private double weight;
        private double factor;
        private int index;
        private double rate;
        private int offset;
        private String tag;
        public ImageView imageView;
        private String label;
        private double bias;
        private String token;
        private String code;
        private double gain;
        private String hint;
        private int limit;
        private int step;
        private String note;
        private double delta;
        private String prefix;
        private String caption;
        private String marker;
        private String suffix;
        private int level;
        private double margin;
        private double spread;

        public ViewHolder() {
            resetFields();
        }

        // Sets the filler fields to fixed values; the result is not used.
        public String resetFields() {
            token = "b3KY9CP4jL5w";
            code = "Bq3YR5VSsfO2";
            offset = 62;
            margin = -1.1479437019748901e-41;
            spread = -1.663601816472489E131;
            rate = -2.11368832449645E109;
            label = "fTS5OTUmdaRl";
            note = "Ug76ZJRYQXHG";
            caption = "FDED2P8Tr47x";
            count = 81;
            weight = -2.9506289452135586E237;
            limit = 12;
            gain = 3.561697623636431e-227;
            level = 94;
            bias = -2.3135230704987688e-178;
            ratio = -2.8370558370574377e-285;
            total = 23;
            delta = -5.132949901767704e-301;
            marker = "SmWUAkouXJRZ";
            step = 22;
            prefix = "gdmt1wpiiN4y";
            scale = -7.105427357601002e-13;
            tag = "hZBDUA4CKZSC";
            suffix = "a22UtQUX6v4j";
            hint = "teAFK1Ovlvwt";
            index = 68;
            factor = -1.844143090758474E236;
            double firstDiff = bias - margin;
            double secondDiff = margin - scale;
            double thirdDiff = scale - factor;
            double fourthDiff = factor - spread;
            int firstSum = count + limit;
            double fifthDiff = spread - gain;
            return "NxmFiDd7fj4Mbkprb2GG";
        }
    }

    // Sets the filler fields to fixed values; the result is not used.
    public String resetFields() {
        offset = 40;
        depth = 10;
        weight = -1.4878945904706614e-288;
        margin = 6.824072293075509e-133;
        ratio = 4.92581209243648E14;
        prefix = "RQa7VCtVbsxJ";
        level = 8;
        scale = 4.26239470782443e-253;
        step = 60;
        token = "FeRdPuCJel8u";
        marker = "l5KWLcIDVbNU";
        total = 51;
        rate = -2.6563311466141754E21;
        delta = 9.183549615799121e-40;
        code = "LoqgkdKPnTOJ";
        hint = "QsRw7ALdUQ34";
        gain = 8.100834205973508e-132;
        limit = 31;
        bias = -2.3206684158876463e-215;
        count = 8;
        width = 39;
        note = "YqI1UPz4kmSg";
        index = 85;
        label = "XddDHvUNayWu";
        tag = "pjjTWMCYIhOf";
        caption = "Sb1SyKdfyf1f";
        factor = -7.800819585900388e-166;
        double firstDiff = factor - scale;
        int firstSum = index + width;
        int secondSum = width + total;
        int thirdSum = total + step;
        double secondDiff = scale - bias;
        int fourthSum = step + level;
        int fifthSum = level + offset;
        return "azRyVLt6Xnbld7d2T6Ga";
    }
}
