"""Stand-in for the Dapr sidecar and the three services behind it (mysql, redis, terminal).

The real sidecar and services are other programs that can't be had here; this one in-memory server plays them all.
It answers POST /v1.0/invoke/{appId}/method/{method} (JSON body) with {"status": 0, "message": "success", "data": ...};
an unknown app or method gets HTTP 404. Listens on 127.0.0.1:$DAPR_HTTP_PORT (default 3500), one printed line per call.
Archives of terminals are added only by its own method: POST /v1.0/invoke/terminal/method/addTerminal {"terminalModelId": N}.
"""
import json
import os
import re
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

models = {}       # mysql: id -> {id, orgId, terminalModel, securityChipModel}
cache = {}        # redis: key -> string
terminals = []    # terminal: the terminalModelId of each terminal archive
lock = threading.Lock()


def add_model(req):
    model_id = max(models, default=0) + 1
    models[model_id] = {"id": model_id, "orgId": req.get("orgId"), "terminalModel": req.get("terminalModel"),
                        "securityChipModel": req.get("securityChipModel")}


def own_row(req):
    row = models.get(req.get("id"))
    return row if row and req.get("orgId") in (None, row["orgId"]) else None


def edit_model(req):
    if own_row(req):
        models[req["id"]].update(terminalModel=req.get("terminalModel"), securityChipModel=req.get("securityChipModel"))


def list_models(req):
    org_id, text = req.get("orgId"), req.get("terminalModel")
    found = [row for _, row in sorted(models.items())
             if (org_id is None or row["orgId"] == org_id) and (not text or text in (row["terminalModel"] or ""))]
    page, page_size = req.get("page") or 1, req.get("pageSize") or 10
    return {"total": len(found), "rows": found[(page - 1) * page_size:page * page_size]}


def delete_keys(req):
    for key in req.get("keys") or []:
        cache.pop(key, None)


SERVICES = {
    "mysql": {
        "terminalModelConfigurationAdd": add_model,
        "terminalModelConfigurationEdit": edit_model,
        "terminalModelConfigurationDel": lambda req: own_row(req) and models.pop(req["id"]),
        "terminalModelConfigurationGet": own_row,
        "terminalModelConfigurationList": list_models,
    },
    "redis": {
        "set": lambda req: cache.__setitem__(req["key"], req.get("value")),
        "get": lambda req: cache.get(req.get("key")),
        "del": delete_keys,
    },
    "terminal": {
        "isTerminalModelUsed": lambda req: {"used": 1 if req.get("id") in terminals else 0},
        "addTerminal": lambda req: terminals.append(req["terminalModelId"]),
    },
}


class Sidecar(BaseHTTPRequestHandler):
    def do_POST(self):
        match = re.fullmatch(r"/v1\.0/invoke/([^/]+)/method/([^/?]+)(\?.*)?", self.path)
        handler = match and SERVICES.get(match.group(1), {}).get(match.group(2))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        print(match.group(1) if match else "-", match.group(2) if match else self.path, body.decode(), flush=True)
        if not handler:
            self.send_error(404)
            return
        with lock:
            data = handler(json.loads(body or b"{}"))
        answer = json.dumps({"status": 0, "message": "success", "data": data}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(answer)))
        self.end_headers()
        self.wfile.write(answer)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    port = int(os.environ.get("DAPR_HTTP_PORT", "3500"))
    print(f"dapr sidecar stand-in on 127.0.0.1:{port}", flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Sidecar).serve_forever()
