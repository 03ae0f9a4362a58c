/*
 * Holds a reply carrying a temporary password with its start and end times, all kept as unparsed
 * strings.
 */
package com.jallenex.common.appcommon.model.response;

public class BleTempPwdResponse extends ResponseBaseBean {

    public static final long serialVersionUID = -3242573523796319811L;

    public DataEntity data;

    public class DataEntity {

        public static final long serialVersionUID = 9182131645465463436L;

        public String pwd;
        public String startTime;
        public String endTime;

        @Override
        public String toString() {
            // Each value is printed between single quotes, so a null field shows as 'null' inside
            // the quotes.
            return "{" +
                    "pwd='" + pwd + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    '}';
        }
    }
}
