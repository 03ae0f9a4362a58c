/*
 * Request body made of a transaction flag and a list of operations, each carrying a path, a method
 * and a query object. Callers build OperationsBean instances, put them in a list and mark whether
 * they belong to one transaction. Nothing here checks, copies or orders the list. Field names keep
 * their underscores, and the accessors for _transaction reuse that name as written.
 */
package com.jallenex.common.appcommon.model.request;

import com.jallenex.common.appcommon.model.response.ThirdUrlResponseBean;

import java.util.List;

/**
 * Description: 爱彼迎请求参数
 **/

public class AribnbRoomDetailRequestBean {
    public static final long serialVersionUID = 6891063893655643422L;
    private boolean _transaction;
    /**
     * operations starts as null, not as an empty list, so getOperations returns null until
     * setOperations is called.
     */
    private List<OperationsBean> operations;

    public boolean is_transaction() {
        return _transaction;
    }

    public void set_transaction(boolean _transaction) {
        this._transaction = _transaction;
    }

    public List<OperationsBean> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationsBean> operations) {
        this.operations = operations;
    }

    public static class OperationsBean {
        public static final long serialVersionUID = -8188254138474513753L;
        private String path;
        private String method;
        /**
         * query is typed as the QueryBean nested in ThirdUrlResponseBean. A query taken from that
         * response object can therefore be passed straight to setQuery without conversion to
         * another type.
         */
        private ThirdUrlResponseBean.DataBean.ReqBodyBean.OperationsBean.QueryBean query;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public ThirdUrlResponseBean.DataBean.ReqBodyBean.OperationsBean.QueryBean getQuery() {
            return query;
        }

        public void setQuery(ThirdUrlResponseBean.DataBean.ReqBodyBean.OperationsBean.QueryBean query) {
            this.query = query;
        }

        /**
         * Holds two string query options. Both names keep their underscores, and the getters and
         * setters reuse them.
         */
        public static class QueryBean {
            public static final long serialVersionUID = -6921975911591819605L;
            private String select_exclude_inprogress;
            private String _format;

            public String getSelect_exclude_inprogress() {
                return select_exclude_inprogress;
            }

            public void setSelect_exclude_inprogress(String select_exclude_inprogress) {
                this.select_exclude_inprogress = select_exclude_inprogress;
            }

            public String get_format() {
                return _format;
            }

            public void set_format(String _format) {
                this._format = _format;
            }
        }
    }
}
