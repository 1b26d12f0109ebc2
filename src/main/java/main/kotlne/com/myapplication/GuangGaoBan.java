/*
 * Models a JSON response as a list of rows, each holding a url and a pic string, with getters
 * only.
 */
package main.kotlne.com.myapplication;

import java.util.List;

public class GuangGaoBan {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String url;
        private String pic;

        public String getUrl() {
            return url;
        }

        public String getPic() {
            return pic;
        }
    }
}
