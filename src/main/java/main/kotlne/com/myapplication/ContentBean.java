/*
 * Models a JSON response as a list of rows, each carrying one content string, with getters only.
 */
package main.kotlne.com.myapplication;

import java.util.List;

public class ContentBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
