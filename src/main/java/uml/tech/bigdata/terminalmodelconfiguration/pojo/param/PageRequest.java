/*
 * Paging input that defaults to page 1 with 10 rows when the JSON leaves these fields out. An
 * explicit null in the JSON replaces the default.
 */
package uml.tech.bigdata.terminalmodelconfiguration.pojo.param;

/**
 * 分页查询入参
 */
public class PageRequest {

    /**
     * 页码，从1开始
     */
    private Integer page = 1;

    /**
     * 每页条数
     */
    private Integer pageSize = 10;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
