/*
 * Stores each org's terminal model list as one JSON string in a remote cache. The key is a fixed
 * prefix plus the org id. Reads, writes and deletes are synchronous IInvokeClient calls to a
 * configured app id, each using its own configured method name. Every BizException from these
 * calls is swallowed, so cache trouble of that kind does not fail the caller. A read returns null
 * for a miss, a failed status, blank text or an empty parsed list. A write skips null or empty
 * lists, so an empty list is never stored.
 */
package uml.tech.bigdata.terminalmodelconfiguration.service.impl;

import com.fasterxml.jackson.core.type.TypeReference;

import io.dapr.utils.TypeRef;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import uml.tech.bigdata.terminalmodelconfiguration.config.BizException;
import uml.tech.bigdata.terminalmodelconfiguration.config.IInvokeClient;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.CacheDelReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.param.CacheStrReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.InnerResult;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelResult;
import uml.tech.bigdata.terminalmodelconfiguration.service.ICacheService;
import uml.tech.bigdata.terminalmodelconfiguration.util.JsonUtil;

/**
 * 缓存操作服务类
 */
@Service
public class CacheServiceImpl implements ICacheService {

    /**
     * The key is this prefix followed by the org id, so org 42 gives terminal_model_tree:42.
     */
    private static final String TERMINAL_MODEL_LIST_KEY_PREFIX = "terminal_model_tree:";

    /**
     * App id of the cache service. The three method fields below name its set, get and delete
     * operations.
     */
    @Value("${service.app.redis.id}")
    private String cacheServiceAppId;

    @Value("${service.app.redis.method.set}")
    private String cacheMethodSetStr;

    @Value("${service.app.redis.method.get}")
    private String cacheMethodGetStr;

    @Value("${service.app.redis.method.del}")
    private String cacheMethodDelStr;

    private JsonUtil jsonUtil;

    private IInvokeClient invokeClient;

    public CacheServiceImpl(IInvokeClient invokeClient, JsonUtil jsonUtil){
        this.invokeClient = invokeClient;
        this.jsonUtil = jsonUtil;
    }

    /**
     * 获取终端型号配置信息列表redis缓存
     *
     * @param orgId 接入机构Id
     * @return
     */
    @Override
    public List<TerminalModelResult> listTerminalModel(Long orgId) {
        CacheStrReq cacheStrReq = new CacheStrReq();
        cacheStrReq.setKey(generateKey(orgId));
        try {
            // The anonymous TypeRef subclass keeps the generic type InnerResult<String>, so the
            // response is deserialized with String data.
            InnerResult<String> result = invokeClient.syncInvoke(cacheServiceAppId, cacheMethodGetStr, cacheStrReq, new TypeRef<InnerResult<String>>(){});
            // A null result, a non-zero status or blank data all fall through to the null return
            // below.
            if (result != null && result.isSucceed() && StringUtils.hasText(result.getData())) {
                List<TerminalModelResult> terminalModelResults = jsonUtil.parse(result.getData(), new TypeReference<List<TerminalModelResult>>() {});
                // An empty parsed list is also treated as a miss, so callers see null rather than
                // an empty list.
                if (terminalModelResults != null && !terminalModelResults.isEmpty()) {
                    return terminalModelResults;
                }
            }
        } catch (BizException e) {
            // 缓存读取失败时按未命中处理
        }
        return null;
    }

    /**
     * 缓存终端型号配置信息列表redis缓存
     *
     * @param terminalModelResults 列表数据
     * @param orgId 接入机构Id
     */
    @Override
    public void cacheTerminalModels(Long orgId, List<TerminalModelResult> terminalModelResults) {
        try {
            // Null or empty lists are not written, which matches the read side treating an empty
            // list as a miss.
            if (terminalModelResults != null && !terminalModelResults.isEmpty()) {
                CacheStrReq cacheStrReq = new CacheStrReq();
                cacheStrReq.setKey(generateKey(orgId));
                cacheStrReq.setValue(jsonUtil.toJson(terminalModelResults));
                invokeClient.syncInvokeNoResult(cacheServiceAppId, cacheMethodSetStr, cacheStrReq);
            }
        } catch (BizException e) {
            // 缓存写入失败时忽略
        }
    }

    /**
     * 清理缓存，以便重新生成
     *
     * @param orgId 接入机构Id
     */
    @Override
    public void clearTerminalModels(Long orgId) {
        // Without this check the key would end in the text null, so the delete call is skipped
        // entirely.
        if (orgId == null) {
            return;
        }
        try {
            List<String> keys = new ArrayList<>();
            // The delete request takes a list of keys, and only this org's single key is put in
            // it.
            keys.add(generateKey(orgId));
            CacheDelReq cacheDelReq = new CacheDelReq();
            cacheDelReq.setKeys(keys);
            invokeClient.syncInvokeNoResult(cacheServiceAppId, cacheMethodDelStr, cacheDelReq);
        } catch (BizException e) {
            // 缓存清理失败时忽略
        }
    }

    @NotNull
    private String generateKey(Long orgId) {
        // String concatenation of a Long, so a null org id becomes the text null.
        return TERMINAL_MODEL_LIST_KEY_PREFIX +  orgId;
    }
}
