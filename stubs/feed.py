#!/usr/bin/env python3
"""Stand-in for the lottery results feed, which can't be had here: serves the draws in draws.csv
beside it on port 8089.
GET /results?location=L  the games of L and the newest result of each
GET /past?game_id=G[&draws_amount=N]  the newest N draws of G, newest first"""
import csv, datetime, json, os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "draws.csv")


def newest_first(rows):
    return sorted(rows, key=lambda row: row["draw_date"], reverse=True)


def results(rows, location):
    rows = [row for row in rows if row["location"] == location]
    game_ids = list(dict.fromkeys(row["game_id"] for row in rows))
    games, drawn = [], []
    for order, game_id in enumerate(game_ids, 1):
        draws = newest_first(row for row in rows if row["game_id"] == game_id)
        games.append({"gameId": game_id, "gameName": draws[0]["game_name"],
                      "jackpot": draws[0]["next_jackpot"], "sortOrder": str(order)})
        with_results = [row for row in draws if row["draw_results"]]
        if with_results:
            drawn.append({key: value for key, value in with_results[0].items() if key != "location"})
    return {"games": games, "results": drawn}


def past(rows, game_id, amount):
    draws = newest_first(row for row in rows if row["game_id"] == game_id and row["draw_results"])
    return [{"lotteryNumber": row["draw_results"].replace(",", "-"),
             "day": datetime.date.fromisoformat(row["draw_date"]).strftime("%a %m/%d/%y")}
            for row in draws[:amount]]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        with open(DATA, newline="") as f:
            rows = list(csv.DictReader(f))
        if url.path == "/results":
            body = results(rows, query.get("location"))
        elif url.path == "/past":
            amount = int(query["draws_amount"]) if "draws_amount" in query else None
            body = past(rows, query.get("game_id"), amount)
        else:
            self.send_error(404)
            return
        data = json.dumps(body).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    ThreadingHTTPServer(("localhost", 8089), Handler).serve_forever()
