/*
 * Asks another application whether a terminal model is in use, through a synchronous call on the
 * invoke client. The target app id and method name come from Spring properties injected at
 * startup. The reply is mapped into TerminalModelUsed and returned unchanged, possibly null.
 */
package uml.tech.bigdata.terminalmodelconfiguration.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import uml.tech.bigdata.terminalmodelconfiguration.config.IInvokeClient;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.request.TerminalModelUsedReq;
import uml.tech.bigdata.terminalmodelconfiguration.pojo.result.TerminalModelUsed;
import uml.tech.bigdata.terminalmodelconfiguration.service.ITerminalService;

@Service
public class TerminalServiceImpl implements ITerminalService {

    private final IInvokeClient invokeClient;

    @Value("${service.app.terminal.id}")
    private String terminalAppId;

    @Value("${service.app.terminal.method.isTerminalModelUsed}")
    private String methodIsUsed;

    public TerminalServiceImpl(IInvokeClient invokeClient) {
        this.invokeClient = invokeClient;
    }

    @Override
    public TerminalModelUsed isTerminalModelUsed(Long terminalModelId) {
        TerminalModelUsedReq terminalModelUsedReq = new TerminalModelUsedReq();
        // Only the id is set on the request, so it is the only key the remote method receives.
        terminalModelUsedReq.setId(terminalModelId);
        return invokeClient.syncInvoke(terminalAppId, methodIsUsed, terminalModelUsedReq, TerminalModelUsed.class);
    }
}
