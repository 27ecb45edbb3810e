/*
 * Reports whether a page result holds at least one row, treating a null result or null row list as
 * empty.
 */
package uml.tech.bigdata.terminalmodelconfiguration.util;

import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.PageResult;

public class ResultUtil {

    public static boolean hasData(PageResult pageResult) {
        return pageResult != null &&
                pageResult.getRows() != null &&
                !pageResult.getRows().isEmpty();
    }
}
