#!/usr/bin/env python3
"""Stand-in for the fleet backend (the REST API of APIServices.kt), which commands real
vehicles and can't be had here. Serves its 18 endpoints on 127.0.0.1 from data.json beside this
file, keeping driver keys, command records and the device token in memory.
Start: python3 server.py [port]   (default 8080; Python 3 standard library only)
Log in with the userId/password of data.json; other calls need its token as Authorization."""
import datetime as dt
import json
import os
import re
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
LOCK = threading.Lock()
VEHICLE_KEYS = ("unit", "plateNo", "brand", "color", "trackable", "hasDallas", "hasKeypad")
CAR_KEYS = ("unit", "plateNo", "brand", "latitude", "longitude", "ignition", "speed", "fuel",
            "carBattary", "tempreture", "landmark", "location", "eventId")
WAITING, CONFIRMED, REJECTED = 1, 2, 3


def load():
    with open(os.path.join(HERE, "data.json"), encoding="utf-8") as f:
        data = json.load(f)
    # The dated records are moved so that the data's "asOf" day is today.
    days = (dt.date.today() - dt.date.fromisoformat(data["asOf"])).days
    shift = lambda m: (dt.date.fromisoformat(m.group(0)) + dt.timedelta(days=days)).isoformat()
    for k in ("trips", "events", "daily"):
        data[k] = json.loads(re.sub(r"\d{4}-\d{2}-\d{2}", shift, json.dumps(data[k])))
    data["records"] = {}
    return data


DB = load()


def unit(value):
    """The app sends units as "1001" or "1001.0"."""
    try:
        return int(float(value))
    except (TypeError, ValueError):
        return None


def when(text, end=False):
    """Reads "2026-12-5", "2026/12/5 00:00:00" or "2026-12-05T08:22:00"; a bare day ends at 23:59:59."""
    m = re.match(r"\s*(\d{4})\D(\d{1,2})\D(\d{1,2})(?:\D+(\d{1,2}):(\d{1,2})(?::(\d{1,2}))?)?", text or "")
    if not m:
        return None
    y, mo, d, h, mi, s = (int(g) if g else None for g in m.groups())
    if h is None:
        h, mi, s = (23, 59, 59) if end else (0, 0, 0)
    return dt.datetime(y, mo, d, h, mi, s or 0)


def in_range(start, stop, q):
    lo, hi = when(q.get("from")), when(q.get("to"), end=True)
    return (hi is None or when(start) <= hi) and (lo is None or when(stop, end=True) >= lo)


def vehicle(u):
    return next((v for v in DB["vehicles"] if unit(v["unit"]) == unit(u)), None)


def driver(key):
    return next((d for d in DB["drivers"] if d["keyCode"] == key), None)


def links(u):
    return sorted((l for l in DB["vehicleDrivers"] if l["vehicle"] == unit(u)), key=lambda l: l["roleNo"])


def car(v):
    """A vehicle as the app's MonitorData: position, ignition, gauges, last report and driver."""
    out = {k: v.get(k) for k in CAR_KEYS}
    seen = dt.datetime.now() - dt.timedelta(minutes=v.get("minutesAgo", 0))
    out["eventTime"] = seen.strftime("%Y-%m-%dT%H:%M:%S")
    names = [driver(l["driver"])["name"] for l in links(v["unit"]) if driver(l["driver"])]
    out["driver"] = names[0] if names else "n/a"
    return out


def ok(data=None, **extra):
    return 200, dict({"code": 200, "status": True, "message": "OK", "data": data or []}, **extra)


def fail(code, message):
    return code, {"code": code, "status": False, "message": message}


def public(user):
    return {k: v for k, v in user.items() if k != "password"}


# ------------------------------ Account ------------------------------
def login(user, q, body):
    for u in DB["users"]:
        if u["userId"] == body.get("userId") and u["password"] == body.get("password"):
            return ok([public(u)])
    return fail(401, "Wrong user name or password")


def profile(user, q, body):
    return ok([public(user)])


def set_android_token(user, q, body):
    if not body.get("androidToken"):
        return fail(400, "androidToken is missing")
    user["androidToken"] = body["androidToken"]
    return 200, {"status": True, "message": "Token saved"}


# ------------------------------ Vehicles and drivers ------------------------------
def vehicles(user, q, body):
    return ok([{k: v.get(k) for k in VEHICLE_KEYS} for v in DB["vehicles"]])


def landmarks(user, q, body):
    return ok(DB["landmarks"], RowsEffected=len(DB["landmarks"]))


def drivers(user, q, body):
    return ok(DB["drivers"])


def vehicle_drivers(user, q, body):
    if not vehicle(q.get("vehicle")):
        return fail(404, "No such vehicle")
    return ok(links(q["vehicle"]))


def put_driver(user, q, body):
    v, key = vehicle(body.get("vehicle")), body.get("driver")
    if not v or not driver(key):
        return 200, {"code": 404, "status": False, "data": []}
    if all(l["driver"] != key for l in links(v["unit"])):
        role = max([l["roleNo"] for l in links(v["unit"])] + [0]) + 1
        DB["vehicleDrivers"].append({"vehicle": unit(v["unit"]), "driver": key, "roleNo": role})
    return ok()


def delete_driver(user, q, body):
    found = [l for l in links(q.get("vehicle")) if l["driver"] == q.get("driver")]
    if not found:
        return 200, {"code": 404, "status": False, "data": []}
    DB["vehicleDrivers"].remove(found[0])
    return ok()


def record(kind, v, body):
    rid = len(DB["records"]) + 1
    DB["records"][rid] = {"kind": kind, "unit": v["unit"], "body": body, "polls": 0}
    return ok([{"recordId": rid}])


def keys(user, q, body):
    v, key, msg = vehicle(body.get("receiver")), body.get("parameter"), body.get("message")
    if not v or not driver(key) or msg not in ("addKey", "removeKey"):
        return fail(400, "Needs receiver (a vehicle), parameter (a driver key) and message addKey/removeKey")
    return record("keys", v, body)


def control(user, q, body):
    v, msg = vehicle(body.get("receiver")), body.get("message")
    if not v or msg not in ("On", "Off"):
        return fail(400, "Needs receiver (a vehicle) and message On/Off")
    return record("control", v, body)


def result(user, q, body):
    """The device answers on the second poll: a key it does not hold can't be removed."""
    rec = DB["records"].get(unit(q.get("recordId")))
    if not rec:
        return 200, {"code": 404, "status": False, "data": []}
    rec["polls"] += 1
    if rec["polls"] == 1:
        return ok([{"status": WAITING}])
    if "status" not in rec:
        b = rec["body"]
        held = any(l["driver"] == b.get("parameter") for l in links(rec["unit"]))
        rec["status"] = REJECTED if b["message"] == "removeKey" and not held else CONFIRMED
        if rec["kind"] == "control":
            vehicle(rec["unit"]).update(ignition=b["message"], minutesAgo=0)
    return ok([{"status": rec["status"]}])


# ------------------------------ Reports ------------------------------
def days(q):
    return [d for d in DB["daily"] if in_range(d["date"], d["date"], q)]


def fleet_statistics(user, q, body):
    total = {k: sum(d[k] for d in days(q)) for k in ("afterDuty", "weekend", "overspeed", "idle", "impact")}
    total["totalDistance"] = sum(d["distance"] for d in days(q))
    total["totalViolations"] = total["overspeed"] + total["idle"] + total["impact"]
    return ok([total])


def per_vehicle(q, names):
    rows = []
    for v in DB["vehicles"]:
        mine = [d for d in days(q) if d["unit"] == v["unit"]]
        rows.append(dict({"plateNo": v["plateNo"]}, **{out: sum(d[k] for d in mine) for out, k in names}))
    return rows


def violations(user, q, body):
    return ok(per_vehicle(q, (("speed", "overspeed"), ("idle", "idle"), ("impact", "impact"))))


def distances(user, q, body):
    return ok(per_vehicle(q, (("distance", "distance"), ("afterDuty", "afterDuty"), ("weekend", "weekend"))))


def trips(user, q, body):
    v = vehicle(q.get("vehicle"))
    if not v:
        return fail(404, "No such vehicle")
    found = [t for t in DB["trips"] if unit(t["unit"]) == unit(v["unit"]) and in_range(t["from"], t["to"], q)]
    names = [driver(l["driver"])["name"] for l in links(v["unit"]) if driver(l["driver"])]
    return ok([dict({k: x for k, x in t.items() if k != "unit"}, plateNo=v["plateNo"],
                    driver=names[0] if names else "") for t in sorted(found, key=lambda t: t["from"])])


def monitor(user, q, body):
    return ok([car(v) for v in DB["vehicles"]])


def notifications(user, q, body):
    out = []
    for e in sorted(DB["events"], key=lambda e: e["time"], reverse=True):
        v = vehicle(e["unit"])
        if v:
            out.append(dict(car(v), **{k: x for k, x in e.items() if k != "time"},
                            eventTime=e["time"], notificationEventTime=e["time"]))
    return ok(out)


ROUTES = {
    ("POST", "user/verify"): login,
    ("GET", "users/profile"): profile,
    ("POST", "users/setAndroidToken"): set_android_token,
    ("GET", "vehicle/get"): vehicles,
    ("GET", "landmark/get"): landmarks,
    ("GET", "driver/get"): drivers,
    ("GET", "vehicleDrivers/get"): vehicle_drivers,
    ("DELETE", "vehicleDrivers/delete"): delete_driver,
    ("PUT", "vehicleDrivers/put"): put_driver,
    ("POST", "communicator/keys"): keys,
    ("GET", "communicator/result"): result,
    ("POST", "communicator/control"): control,
    ("GET", "report/fleetStatistcs"): fleet_statistics,
    ("GET", "report/vehiclesViolations"): violations,
    ("GET", "report/vehicleDistanceBreakdown"): distances,
    ("GET", "report/vehicleTripsJournal"): trips,
    ("GET", "report/monitor"): monitor,
    ("GET", "report/reportNotifications"): notifications,
}


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        url = urlsplit(self.path)
        # The last two segments name the endpoint, so the app URL may carry a path prefix.
        route = ROUTES.get((self.command, "/".join(url.path.strip("/").split("/")[-2:])))
        q = {k: v[0] for k, v in parse_qs(url.query).items()}
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        try:
            body = json.loads(raw) if raw.lstrip().startswith("{") else {k: v[0] for k, v in parse_qs(raw).items()}
        except ValueError:
            body = None
        with LOCK:
            user = next((u for u in DB["users"] if u["token"] == self.headers.get("Authorization")), None)
            if route is None:
                code, out = fail(404, "No such endpoint")
            elif body is None:
                code, out = fail(400, "Body is not JSON")
            elif route is not login and user is None:
                code, out = 401, {"status": False, "message": "Not logged in"}
            else:
                code, out = route(user, q, body)
        data = json.dumps(out).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = answer


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    print("Fleet API stand-in on http://127.0.0.1:%d/" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
