#!/usr/bin/env python3
"""Stand-in for the signature update server, for runs and tests only.

A small HTTP server on 127.0.0.1 that answers GET /signatures.json with a signature file in the
format SignatureUpdateWorker downloads: tracker signatures (TrackerSignatureUpdate: "trackers")
and malware signatures ("signatures": packages, patterns, certificateHashes). Any other path
gets 404. Point the app's update URL setting (signature_update_url, default
http://127.0.0.1:8765/signatures.json) at it.

    python3 stubs/signature_server.py [--port 8765] [--file stubs/signatures.json]

--port 0 picks a free port. The first line printed is "listening on http://127.0.0.1:PORT/".
"""
import argparse
import http.server
import os
import sys

HERE = os.path.dirname(os.path.abspath(__file__))


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--file", default=os.path.join(HERE, "signatures.json"))
    args = parser.parse_args()

    class Handler(http.server.BaseHTTPRequestHandler):
        def do_GET(self):
            if self.path.split("?", 1)[0] != "/signatures.json":
                self.send_error(404)
                return
            with open(args.file, "rb") as f:
                body = f.read()
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

        def log_message(self, fmt, *a):
            sys.stderr.write("signature stub: " + (fmt % a) + "\n")

    server = http.server.HTTPServer(("127.0.0.1", args.port), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
