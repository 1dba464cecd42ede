// Stand-in for the Evrarix back end's mobile REST API (/api/mobile/), kept in memory. Sign-in is stood in
// for: a request's bearer token is taken as the signed-in user's name. No QR renderer: a QR code's body is
// the text the code holds. Listens on localhost, port argv[2] or 8080.
const http = require('http');
const records = {}, stores = {profile: {}, emergencyData: {}}, qrs = {}, keys = {};
let lastId = 0;
const makeQr = user => qrs[user] = JSON.stringify({user, profile: stores.profile[user], emergencyData: stores.emergencyData[user]});

function answer(method, path, q, user, body) {
    const [, item, id] = path.match(/^(\w+)\/?(.*)$/);
    if (path === 'user/me') return {id: q.token, username: q.token};
    if (path === 'medicalRecord' && method === 'POST') {
        records[++lastId] = {id: String(lastId), name: q.name, text: q.text, performed: q.performed, user: q.user};
        return {id: String(lastId)};
    }
    if (path === 'medicalRecord' || path === 'medicalRecord/user') {
        const list = Object.values(records).filter(r => r.user === (id ? q.username : user));
        const size = +(q.size || 20), from = (q.page || 0) * size;
        return {content: list.slice(from, from + size), totalElements: list.length, totalPages: Math.ceil(list.length / size)};
    }
    if (item === 'medicalRecord') {
        if (!records[id]) return 404;
        if (method === 'PATCH') records[id] = {...JSON.parse(body), id};
        if (method === 'DELETE') delete records[id];
        return method === 'GET' ? records[id] : '';
    }
    if (path === 'profile' || path === 'emergencyData') {
        const owner = q.userId || user;
        if (method === 'GET') return stores[path][user] || 404;
        stores[path][owner] = JSON.parse(body);
        if (q.qrUpdateRequired === 'true') makeQr(owner);
        return '';
    }
    if (path === 'qr') {
        if (method === 'POST') makeQr(user);
        if (method === 'DELETE') delete qrs[user];
        return method === 'GET' ? qrs[q.user] || 404 : '';
    }
    if (path === 'tempCode/upload') {
        const {uuid, publicKey} = JSON.parse(body);
        keys[uuid] = {uuid, publicKey, user};
        return '';
    }
    if (path === 'tempCode/pk') {
        const key = Object.values(keys).find(k => k.user === JSON.parse(q.qrContent).user);
        return key ? {uuid: key.uuid, publicKey: key.publicKey} : 404;
    }
    const owner = keys[id] && keys[id].user;
    if (item === 'tempCode') return owner ? String(100000 + Math.floor(Math.random() * 900000)) : 404;
    if (item === 'emergencyData') return stores.emergencyData[owner] ? JSON.stringify(stores.emergencyData[owner]) : 404;
    if (path === 'sendForgotPassword') {
        console.log(`forgot-password email sent to ${q.username}`);
        return '';
    }
    return 404;
}

http.createServer((req, res) => {
    let body = '';
    req.on('data', chunk => body += chunk).on('end', () => {
        const url = new URL(req.url, 'http://localhost');
        let result = 400;
        try {
            result = answer(req.method, url.pathname.replace(/^\/api\/mobile\//, ''), Object.fromEntries(url.searchParams),
                (req.headers.authorization || '').replace(/^Bearer /, ''), body);
        } catch {
        }
        const status = typeof result === 'number' ? result : 200, text = typeof result === 'string';
        res.writeHead(status, {'Content-Type': text ? 'text/plain' : 'application/json'});
        res.end(status !== 200 ? '' : text ? result : JSON.stringify(result));
    });
}).listen(+(process.argv[2] || 8080), 'localhost');
