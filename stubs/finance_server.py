#!/usr/bin/env python3
"""Stand-in for the finance servers that the app's request URLs name, which can't be reached here.

Usage: python3 stubs/finance_server.py PORT DATA_DIR [DATA_DIR ...]

It listens on 127.0.0.1:PORT; run the app with the setting server.url=http://127.0.0.1:PORT so that
every request comes here with the path of its URL unchanged. A request for PATH is answered from the
first data folder that has, in this order:
  PATH.NAME=VALUE.json  for a parameter the request sent (so page 2 of a list can differ from page 1),
  PATH.json             the reply envelope for that path,
  PATH                  any other file (an image, a page), as it is.
Later folders fill in what earlier ones lack, so a small folder can change one user's state.
Anything else gets 404 with a failure envelope.
"""
import json
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit


class Handler(BaseHTTPRequestHandler):
    folders = []

    def do_GET(self):
        self.answer(b'')

    def do_POST(self):
        self.answer(self.rfile.read(int(self.headers.get('Content-Length') or 0)))

    def answer(self, body):
        url = urlsplit(self.path)
        params = parse_qsl(url.query) + parse_qsl(body.decode('utf-8'))
        path = os.path.normpath(url.path).lstrip('/')
        names = ['%s.%s=%s.json' % (path, k, v) for k, v in params] + [path + '.json', path]
        for folder in self.folders:
            for name in names:
                file = os.path.join(folder, name)
                if os.path.isfile(file):
                    with open(file, 'rb') as f:
                        data = f.read()
                    kind = 'application/json' if file.endswith('.json') else (
                        mimetypes.guess_type(file)[0] or 'text/html')
                    return self.send(200, kind, data)
        failure = {'status': 'failure', 'message': 'no reply for ' + url.path}
        self.send(404, 'application/json', json.dumps(failure, ensure_ascii=False).encode('utf-8'))

    def send(self, code, kind, data):
        self.send_response(code)
        self.send_header('Content-Type', kind + '; charset=utf-8' if kind.startswith(('text', 'application')) else kind)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    if len(sys.argv) < 3:
        sys.exit(__doc__)
    Handler.folders = sys.argv[2:]
    server = ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
    print('finance server stand-in on http://127.0.0.1:%s' % sys.argv[1], flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
