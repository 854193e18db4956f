"""Stand-in for the app's API server at Constants.MainUrl, which can't be had here.

Answers POST Credit/TransferPointHistory from a JSON data file that maps each user_unique_id to
that user's history rows. Usage: python3 stubs/api_server.py stubs/history.json [port]
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(sys.argv[1]) as data_file:
    histories = json.load(data_file)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/Credit/TransferPointHistory":
            self.send_error(404)
            return
        body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or "{}")
        rows = histories.get(body.get("user_unique_id"))
        if rows is None:
            reply = {"flag": "false", "message": "Unknown user"}
        elif rows:
            reply = {"flag": "true", "message": "Transaction history", "data": rows}
        else:
            reply = {"flag": "true", "message": "No transactions yet", "data": []}
        out = json.dumps(reply).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


HTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 8000), Handler).serve_forever()
