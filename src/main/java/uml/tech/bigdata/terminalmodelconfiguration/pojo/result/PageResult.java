/*
 * One page of rows plus the total count of matching records, so total can exceed the number of
 * rows. For example, two matches read with page 2 and size 1 give total 2 and one row.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.result;

import java.util.List;

/**
 * 分页查询结果对象
 */
public class PageResult<T> {

    /**
     * 总记录数
     */
    private Long total;

    /**
     * 当前页数据
     */
    private List<T> rows;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
